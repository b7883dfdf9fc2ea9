package com.example.achcoasystemad.utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;
import java.util.Map;

public class HttpUtil {

    private static RequestQueue requestQueue;

    /**
     * The app's one request queue, made from the application context on first use, so its worker
     * threads are started once and serve every screen.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Appends param as a query string, e.g. path "/a" with {x=1, y=null} gives "/a?x=1&y="; an
     * empty map returns path unchanged. Key order follows the map's iteration order, and keys are
     * not encoded.
     */
    public static String getRequestUrl(String path, Map<String,Object> param){

        String result=path;
        if(param.size()>0){
            StringBuilder sb=new StringBuilder(path+"?");
            for(String key:param.keySet()){
                sb.append(key+"=");
                if(param.get(key) == null){
                    sb.append("&");
                }
                else {
                    sb.append(URLEncoder.encode(param.get(key).toString()) + "&");
                }
            }
            // Removes the trailing '&' left after the last pair.
            sb.deleteCharAt(sb.length()-1);
            result=sb.toString();
        }

        return result;
    }

}
