/*
 * Builds the app's home screen: a grid of eight square shortcut tiles and three short lists of up
 * to three rows each, for two bulletin feeds and a questionnaire feed. onCreateView queues one
 * Volley POST per feed. Each response is parsed with Gson into an entity field, and the matching
 * adapter then redraws from that field. Tapping a row or tile passes its target through static
 * fields on F before starting another activity. The refresh buttons repeat a feed's request behind
 * a progress dialog; in the refresh parsers, code 1 is success, code 9 opens a re-login prompt,
 * and any other code shows the server's message.
 */
package com.example.achcoasystemad.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.achcoasystemad.Activity.HRScheduleActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.Activity.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.QuestionnaireWebviewActivity;
import com.example.achcoasystemad.Activity.SalaryActivity;
import com.example.achcoasystemad.Activity.ZBbbsActivity;
import com.example.achcoasystemad.Activity.ZBbbsWebviewActivity;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.QuestionnaireListEntity;
import com.example.achcoasystemad.entity.ZBbbsListEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the last parsed response of each feed in a field. The adapters and the row click handlers
 * both read these fields, so list rows and clicks always refer to whichever response was parsed
 * most recently.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_companybbsview)
    ListView tvCompanybbsview;
    @BindView(R.id.ll_header1)
    LinearLayout llHeader1;
    @BindView(R.id.ll_header2)
    LinearLayout llHeader2;
    @BindView(R.id.ll_header3)
    LinearLayout llHeader3;
    @BindView(R.id.ll_header4)
    LinearLayout llHeader4;
    @BindView(R.id.ll_header5)
    LinearLayout llHeader5;
    @BindView(R.id.ll_header6)
    LinearLayout llHeader6;
    @BindView(R.id.ll_header7)
    LinearLayout llHeader7;
    @BindView(R.id.ll_header8)
    LinearLayout llHeader8;
    @BindView(R.id.button_refresh1)
    Button buttonRefresh1;
    @BindView(R.id.button_refresh2)
    Button buttonRefresh2;
    @BindView(R.id.button_refresh3)
    Button buttonRefresh3;
    @BindView(R.id.gl_1)
    GridLayout gl1;
    @BindView(R.id.ll_refresh1)
    LinearLayout llRefresh1;
    @BindView(R.id.tv_zbbbsview)
    ListView tvZbbbsview;
    @BindView(R.id.tv_questionnaireview)
    ListView tvQuestionnaireview;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageButton back;
    /**
     * One dialog reference shared by the three refresh methods. Each refresh call reassigns it,
     * and the error listener or the refresh parser then dismisses whichever dialog is current at
     * that moment.
     */
    private ProgressDialog proDialog;

    private MyAdapter adapter;
    private MyAdapter1 adapter1;
    private MyAdapter2 adapter2;

    /**
     * Group bulletin response. It stays null until the first response arrives, and MyAdapter and
     * the first list's row click handler both read it.
     */
    private ZBbbsListEntity zBbbsListEntity ;
    /**
     * Company bulletin response, read by MyAdapter2 and the company list's row click handler.
     */
    private ZBbbsListEntity zBbbsListEntity2 ;
    /**
     * Questionnaire response, read by MyAdapter1 and the questionnaire list's row click handler.
     */
    private QuestionnaireListEntity questionnaireListEntity ;
    private final int IMAGE_RESULT_CODE = 2;
    String filepath;
    private final int PICK = 1;
    private Handler handler;
    /**
     * One map serves as the request body for all six request methods. put replaces existing keys
     * but nothing removes them, so a body also carries keys left by earlier calls. For example,
     * the company feed request made second in onCreateView still holds db and server from
     * getzbbbsdata. The questionnaire request made third replaces db, db_vw and server, but keeps
     * empno, costCenter and companyString.
     */
    Map<String,Object> map=new HashMap<String,Object>();
    View view = null;
    /* 读写权限 */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public HomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        handler = new Handler();
        // The view must be inflated before binding, because ButterKnife looks up every @BindView
        // id inside this view.
        view = View.inflate(getContext(), R.layout.fragment_home, null);
        // Fills every @BindView field. All of the widget access below depends on this call.
        unbinder =  ButterKnife.bind(this,view);
        // The same F.ou1 value is also sent as companyString in the company feed request.
        toolbarTitle.setText(F.ou1);

        // Each tile side is a quarter of the screen width, so four tiles fill one grid row and the
        // eight tiles form two rows. Integer division drops the remainder: a 1082 px screen gives
        // 270 px tiles, leaving 2 px unused.
        int w_screen = getResources().getDisplayMetrics().widthPixels;
        int size = w_screen / 4;

        // The layout params are changed before the view is attached, so the first layout pass
        // already uses the new sizes.
        llHeader1.getLayoutParams().width = size;
        llHeader1.getLayoutParams().height = size;

        llHeader2.getLayoutParams().width = size;
        llHeader2.getLayoutParams().height = size;

        llHeader3.getLayoutParams().width = size;
        llHeader3.getLayoutParams().height = size;

        llHeader4.getLayoutParams().width = size;
        llHeader4.getLayoutParams().height = size;

        llHeader5.getLayoutParams().width = size;
        llHeader5.getLayoutParams().height = size;

        llHeader6.getLayoutParams().width = size;
        llHeader6.getLayoutParams().height = size;

        llHeader7.getLayoutParams().width = size;
        llHeader7.getLayoutParams().height = size;

        llHeader8.getLayoutParams().width = size;
        llHeader8.getLayoutParams().height = size;

        // These calls only queue the three requests. Each response later fills its entity field
        // and calls setData on its adapter. With Volley's default delivery on the main thread, no
        // response can be handled until this method returns, so the adapters created below exist
        // before any parser uses them.
        getzbbbsdata();
        getzbbbsdata1();
        getquestionnairedata();
        adapter = new MyAdapter();
        adapter1 = new MyAdapter1();
        adapter2 = new MyAdapter2();
        // Adapter numbering does not follow the feed order. MyAdapter backs the group list,
        // MyAdapter2 backs the company list, which is filled by getzbbbsdata1, and MyAdapter1
        // backs the questionnaire list.
        tvZbbbsview.setAdapter(adapter);
        tvCompanybbsview.setAdapter(adapter2);
        tvQuestionnaireview.setAdapter(adapter1);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // A single listener class serves all eight tiles and picks the action by view id.
        llHeader1.setOnClickListener(new MyOnClickListener());
        llHeader2.setOnClickListener(new MyOnClickListener());
        llHeader3.setOnClickListener(new MyOnClickListener());
        llHeader4.setOnClickListener(new MyOnClickListener());
        llHeader5.setOnClickListener(new MyOnClickListener());
        llHeader6.setOnClickListener(new MyOnClickListener());
        llHeader7.setOnClickListener(new MyOnClickListener());
        llHeader8.setOnClickListener(new MyOnClickListener());
        // The three refresh buttons share MyOnClickListener1, whose onMultiClick chooses the feed
        // by button id.
        buttonRefresh1.setOnClickListener(new MyOnClickListener1());
        buttonRefresh2.setOnClickListener(new MyOnClickListener1());
        buttonRefresh3.setOnClickListener(new MyOnClickListener1());
        // The row's URL and feed type are passed only through static fields on F, and the intent
        // carries no extras. Both fields must therefore be set before startActivity. The position
        // is always a valid index, because getCount never reports more rows than the list holds.
        tvZbbbsview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                F.bbsType= "0";
                F.loadurl=zBbbsListEntity.getCheckitems().get(position).getUrl();
                Intent intent=new Intent(getContext(), ZBbbsWebviewActivity.class);
                startActivity(intent);
            }
        });

        // Same as the group list, but with type "1" and the URL taken from the company feed
        // entity.
        tvCompanybbsview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                F.bbsType= "1";
                F.loadurl=zBbbsListEntity2.getCheckitems().get(position).getUrl();
                Intent intent=new Intent(getContext(), ZBbbsWebviewActivity.class);
                startActivity(intent);
            }
        });
        // Questionnaire rows use getUrl1 and a separate F field, so they never overwrite F.loadurl
        // or F.bbsType.
        tvQuestionnaireview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                F.loadurlquestionnaire=questionnaireListEntity.getCheckitems().get(position).getUrl1();
                Intent intent=new Intent(getContext(), QuestionnaireWebviewActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife binding is released with the view, and the view's pending requests are
        // cancelled, so no late network callback touches the bound fields or a gone activity.
        unbinder.unbind();
        HttpUtil.getRequestQueue(getContext()).cancelAll(this);
    }
    /**
     * Handles the refresh buttons. Each case re-runs one feed's request in its refresh variant,
     * which shows a progress dialog and reports the result.
     */
    private class MyOnClickListener1 extends OnMultiClickListener {

        public MyOnClickListener1() {

        }

        @Override
        public void onMultiClick(View v) {
            switch (v.getId()) {
                case R.id.button_refresh1:
                    llRefresh1.setVisibility(View.VISIBLE);
                    getzbbbsdataRefresh();
                    llRefresh1.setVisibility(View.GONE);
                    break;
                // Button 2 refreshes the company feed and button 3 refreshes the questionnaire
                // feed.
                case R.id.button_refresh2:
                    getzbbbsdata1Refresh();
                    break;
                case R.id.button_refresh3:
                    getquestionnairedataRefresh();
                    break;
            }

        }
    }
    /**
     * Handles the tile taps. The intent field is replaced on every click, and nothing reads it
     * after startActivity.
     */
    private class MyOnClickListener implements View.OnClickListener {

        Intent intent;

        public MyOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tiles 1 and 2 open the same list activity and differ only in F.bbsType, "0" or
                // "1". These are the same values the bulletin row taps use.
                case R.id.ll_header1:
                    F.bbsType= "0";
                    intent = new Intent(getContext(), ZBbbsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_header2:
                    F.bbsType= "1";
                    intent = new Intent(getContext(), ZBbbsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_header3:
                    intent = new Intent(getContext(), SalaryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_header4:
                    intent = new Intent(getContext(), QuestionnaireActivity.class);
                    startActivity(intent);
                    break;

                case R.id.ll_header5:
                    intent = new Intent(getContext(), HRScheduleActivity.class);
                    startActivity(intent);
                    break;

                // Tiles 6 to 8 share one branch that only shows the work_0 string as a toast.
                case R.id.ll_header6:
                case R.id.ll_header7:
                case R.id.ll_header8:
                    ToastUtil.show(getContext(), getString(R.string.work_0));
                    break;
            }
        }
    }

    /**
     * Loads the group bulletin list without any visible feedback. The body names a database path,
     * a view and a server, plus the F.phone and F.token credentials. Errors are ignored, so the
     * list stays empty: getCount returns 0 while the entity is null.
     */
    public void getzbbbsdata() {
        map.put("db", "APDB01/zbbbs/xZkxzb-ZkBBS.NSF");
        map.put("db_vw", "vw-ByZBComposeDateALLForAPP");
        map.put("server", "dn4.corp.example");
        map.put("mobile", F.phone);
        map.put("token", F.token);
        // Every call shares the app's one request queue.
        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        // JSONObject copies the map's entries when it is built, so later puts on the shared map do
        // not change a request that is already queued.
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveZbgg", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The response is turned back into a string so that Gson can map it onto the
                // entity class.
                parseObjectNew(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }) {
            // Overrides Volley's headers so that both the request and the expected reply are JSON
            // in UTF-8.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        // setTag returns the request itself, so it can be tagged and queued in one step. Tagging
        // with the fragment lets cancelAll(this) in onDestroyView drop it.
        requestQueue.add(jsonObjectRequest.setTag(this));
    }

    /**
     * Uses the same body and endpoint as getzbbbsdata, but the user sees a progress dialog. A
     * failure dismisses the dialog and shows a network toast, and a response goes to
     * parseObjectNewRefresh, which also dismisses it.
     */
    public void getzbbbsdataRefresh() {
        map.put("db", "APDB01/zbbbs/xZkxzb-ZkBBS.NSF");
        map.put("db_vw", "vw-ByZBComposeDateALLForAPP");
        map.put("server", "dn4.corp.example");
        map.put("mobile", F.phone);
        map.put("token", F.token);
        // A new modal dialog replaces the stored reference. The error listener below and every
        // branch of parseObjectNewRefresh dismiss it.
        proDialog = ProgressDialog.show(getContext(), "", "数据加载中");

        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveZbgg", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                parseObjectNewRefresh(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                proDialog.dismiss();
                ToastUtil.show(getContext(), getString(R.string.network_unavailable1));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest.setTag(this));
    }

    /**
     * Loads the company bulletin list. This body identifies the employee by F.empno, the cost
     * center and the company name F.ou1 rather than by a database path, and it goes to a different
     * endpoint. Errors are ignored, as in getzbbbsdata.
     */
    public void getzbbbsdata1() {
        map.put("empno", F.empno);
        map.put("costCenter", F.costCenter);
        map.put("companyString", F.ou1);
        map.put("db_vw", "vw-ByZBComposeDateALLForAPP");
        map.put("mobile", F.phone);
        map.put("token", F.token);

        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveGsgg", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                parseObjectNew2(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest.setTag(this));
    }
    /**
     * Refresh variant of getzbbbsdata1. It shows the shared progress dialog, which the error
     * listener or parseObjectNew2Refresh dismisses.
     */
    public void getzbbbsdata1Refresh() {
        map.put("empno", F.empno);
        map.put("costCenter", F.costCenter);
        map.put("companyString", F.ou1);
        map.put("db_vw", "vw-ByZBComposeDateALLForAPP");
        map.put("mobile", F.phone);
        map.put("token", F.token);

        proDialog = ProgressDialog.show(getContext(), "", "数据加载中");


        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveGsgg", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                parseObjectNew2Refresh(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                proDialog.dismiss();
                ToastUtil.show(getContext(), getString(R.string.network_unavailable1));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest.setTag(this));
    }
    /**
     * Loads the questionnaire list from a different database, view and server than the bulletin
     * feeds. Errors are ignored, so the list stays empty.
     */
    public void getquestionnairedata() {
        map.put("db", "APDB/report/Questionnaire.nsf");
        map.put("db_vw", "vw-ProjectByName1");
        map.put("server", "dn3.corp.example");
        map.put("mobile", F.phone);
        map.put("token", F.token);
        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveQuestion", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                parseObjectNew1(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest.setTag(this));
    }

    /**
     * Refresh variant of getquestionnairedata. It shows the shared progress dialog, which the
     * error listener or parseObjectNew1Refresh dismisses.
     */
    public void getquestionnairedataRefresh() {
        map.put("db", "APDB/report/Questionnaire.nsf");
        map.put("db_vw", "vw-ProjectByName1");
        map.put("server", "dn3.corp.example");
        map.put("mobile", F.phone);
        map.put("token", F.token);

        proDialog = ProgressDialog.show(getContext(), "", "数据加载中");


        RequestQueue requestQueue = HttpUtil.getRequestQueue(getContext());
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://notes-api.corp.example:8099/NotesAPI/main/notesreceiveQuestion", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                parseObjectNew1Refresh(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                proDialog.dismiss();
                ToastUtil.show(getContext(), getString(R.string.network_unavailable1));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest.setTag(this));
    }

    /**
     * Replaces the group entity with the parsed reply. Code 9 opens the re-login dialog, but the
     * adapter is still told to redraw. Because getCount shows rows only for code 1, a code 9 reply
     * empties the list, while a code 1 reply with 5 items shows 3 rows.
     */
    private void parseObjectNew(String s) {

        Gson gson = new Gson();
        zBbbsListEntity = gson.fromJson(s, ZBbbsListEntity.class);
        if (zBbbsListEntity.getCode() == 9) {
            showdialog(getActivity());
        }
        adapter.setData(getActivity(), zBbbsListEntity.getCheckitems());
    }


    /**
     * Every branch dismisses the progress dialog before anything else. Code 1 updates the list
     * silently, code 9 prompts for a new login, and any other code shows the server's msg as a
     * toast.
     */
    private void parseObjectNewRefresh(String s) {

        Gson gson = new Gson();
        zBbbsListEntity = gson.fromJson(s, ZBbbsListEntity.class);
        if (zBbbsListEntity.getCode() == 1) {
            proDialog.dismiss();
        }else if (zBbbsListEntity.getCode()== 9) {
            proDialog.dismiss();
            showdialog(getActivity());
        } else {
            proDialog.dismiss();
            ToastUtil.show(getContext(),  zBbbsListEntity.getMsg());
        }
        adapter.setData(getActivity(), zBbbsListEntity.getCheckitems());
    }


    /**
     * Has no code check of its own. MyAdapter2's getCount still shows rows only when the code is
     * 1.
     */
    private void parseObjectNew2(String s) {

        Gson gson = new Gson();
        zBbbsListEntity2 = gson.fromJson(s, ZBbbsListEntity.class);
        adapter2.setData(getActivity(), zBbbsListEntity2.getCheckitems());
    }


    /**
     * Unlike parseObjectNewRefresh, this method also shows the server's msg on code 1, so a
     * successful refresh of the company list ends with a toast.
     */
    private void parseObjectNew2Refresh(String s) {

        Gson gson = new Gson();
        zBbbsListEntity2 = gson.fromJson(s, ZBbbsListEntity.class);
        if (zBbbsListEntity2.getCode() == 1) {
            proDialog.dismiss();
            ToastUtil.show(getContext(),  zBbbsListEntity2.getMsg());
        }else if (zBbbsListEntity2.getCode()== 9) {
            proDialog.dismiss();
            showdialog(getActivity());
        } else {
            proDialog.dismiss();
            ToastUtil.show(getContext(),  zBbbsListEntity2.getMsg());
        }
        adapter2.setData(getActivity(), zBbbsListEntity2.getCheckitems());
    }

    /**
     * Has no code check of its own; MyAdapter1's getCount decides whether any rows appear.
     */
    private void parseObjectNew1(String s) {

        Gson gson = new Gson();
        questionnaireListEntity = gson.fromJson(s, QuestionnaireListEntity.class);
        adapter1.setData(getActivity(), questionnaireListEntity.getCheckitems());
    }


    /**
     * Every branch dismisses the dialog. Codes 1 and other values show the server's msg, and code
     * 9 prompts for a new login.
     */
    private void parseObjectNew1Refresh(String s) {

        Gson gson = new Gson();
        questionnaireListEntity = gson.fromJson(s, QuestionnaireListEntity.class);

        if (questionnaireListEntity.getCode() == 1) {
            proDialog.dismiss();
            ToastUtil.show(getContext(),  questionnaireListEntity.getMsg());
        }else if (questionnaireListEntity.getCode()== 9) {
            proDialog.dismiss();
            showdialog(getActivity());
        } else {
            proDialog.dismiss();
            ToastUtil.show(getContext(),  questionnaireListEntity.getMsg());
        }
        adapter1.setData(getActivity(), questionnaireListEntity.getCheckitems());
    }
    /**
     * Supplies the group bulletin rows. getCount and getView read the fragment's zBbbsListEntity
     * field, not the list passed to setData. setData still matters, because it supplies the
     * inflater that getView needs and triggers the redraw.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private Context context;
        List<ZBbbsListEntity.CheckitemsBean> entrusts;
        /**
         * The parsers always call this right after assigning the entity, in the same main-thread
         * step. The inflater is therefore set before getCount can first report rows and before
         * getView runs.
         */
        public void setData(Context context, List<ZBbbsListEntity.CheckitemsBean> entrusts) {
            this.context = context;
            this.entrusts = entrusts;
            layoutInflater = LayoutInflater.from(context);
            notifyDataSetChanged();
        }

        /**
         * Shows at most three rows, and only for code 1. For example, code 1 with 5 items gives 3,
         * code 1 with 2 items gives 2, and code 9 or a null entity gives 0.
         */
        @Override
        public int getCount() {
            if (zBbbsListEntity == null) {
                return 0;
            }
            if (zBbbsListEntity.getCode() == 1) {
                if (zBbbsListEntity.getCheckitems().size()>3){
                    return  3;
                }
                return zBbbsListEntity.getCheckitems().size();
            }
            return 0;
        }

        /**
         * The row click handlers index the entity directly by position, so neither getItem nor
         * getItemId is used for lookups.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Uses the ViewHolder pattern: a new row is inflated once and its subject TextView is
         * stored in the tag, and a recycled row gets it back from the tag. The title is then
         * replaced with the subject at the current position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.zbbbs_fragment_item, null);
                holder.title = convertView.findViewById(R.id.tv_subject);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (zBbbsListEntity != null) {
                holder.title.setText(zBbbsListEntity.getCheckitems().get(position).getSubject());
            }

            return convertView;
        }

        public final class ViewHolder {
            public View view;
            public LinearLayout linearLayout;
            public ImageView image;
            public TextView title;
            public TextView bbsdate;
        }

    }private class MyAdapter2 extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private Context context;
        List<ZBbbsListEntity.CheckitemsBean> entrusts;
        /**
         * Works like MyAdapter.setData: it stores the inflater and triggers a redraw, while the
         * rows themselves come from zBbbsListEntity2.
         */
        public void setData(Context context, List<ZBbbsListEntity.CheckitemsBean> entrusts) {
            this.context = context;
            this.entrusts = entrusts;
            layoutInflater = LayoutInflater.from(context);
            notifyDataSetChanged();
        }

        /**
         * Uses the same three-row cap as MyAdapter, applied to zBbbsListEntity2 and only when its
         * code is 1.
         */
        @Override
        public int getCount() {
            if (zBbbsListEntity2 == null) {
                return 0;
            }
            if (zBbbsListEntity2.getCode() == 1) {
                if (zBbbsListEntity2.getCheckitems().size()>3){
                    return  3;
                }
                return zBbbsListEntity2.getCheckitems().size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses the bulletin row layout, so company rows look the same as group rows and show
         * each entry's subject.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.zbbbs_fragment_item, null);
                holder.title = convertView.findViewById(R.id.tv_subject);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (zBbbsListEntity2 != null) {
                holder.title.setText(zBbbsListEntity2.getCheckitems().get(position).getSubject());
            }

            return convertView;
        }

        public final class ViewHolder {
            public View view;
            public LinearLayout linearLayout;
            public ImageView image;
            public TextView title;
            public TextView bbsdate;
        }

    }private class MyAdapter1 extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private Context context;
        List<QuestionnaireListEntity.CheckitemsBean> entrusts;
        public void setData(Context context, List<QuestionnaireListEntity.CheckitemsBean> entrusts) {
            this.context = context;
            this.entrusts = entrusts;
            layoutInflater = LayoutInflater.from(context);
            notifyDataSetChanged();
        }

        /**
         * Uses the same three-row cap, applied to questionnaireListEntity and only when its code
         * is 1.
         */
        @Override
        public int getCount() {
            if (questionnaireListEntity == null) {
                return 0;
            }
            if (questionnaireListEntity.getCode() == 1) {
                if (questionnaireListEntity.getCheckitems().size()>3){
                    return  3;
                }
                return questionnaireListEntity.getCheckitems().size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a questionnaire row layout and shows each entry's project name instead of a
         * subject.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.questionnaire_fragment_item, null);
                holder.title = convertView.findViewById(R.id.tv_subject);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (questionnaireListEntity != null) {

                holder.title.setText(questionnaireListEntity.getCheckitems().get(position).getProject());

            }

            return convertView;
        }

        public final class ViewHolder {
            public View view;
            public LinearLayout linearLayout;
            public ImageView image;
            public TextView title;
            public TextView bbsdate;
        }

    }


    /**
     * Shows an alert whose title and message say that the account has logged in on another device
     * and must log in again. Confirming closes the alert and starts LoginPageActivity, and nothing
     * here finishes the current screen. The parsers pass getActivity() as the context for the
     * alert.
     */
    public void showdialog(final Activity activity) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(activity);
        normalDialog.setTitle("异地登录提醒");
        normalDialog.setMessage("账号在其他设备登录，请重新登录！");
        normalDialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The intent is built from the given activity but started through the
                        // fragment's own startActivity.
                        Intent intent=new Intent(activity,LoginPageActivity.class);
                        startActivity(intent);
                    }
                });
        // 显示
        normalDialog.create().show();
    }



    }
