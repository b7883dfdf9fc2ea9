/*
 * Lists notice subjects from one of two JSON POST services, chosen once in onCreate by F.bbsType.
 * Both requests carry the phone and token. The company branch adds employee, cost-center and
 * company values, while the headquarters branch adds database, view and server settings. A row
 * click copies that notice's url into F.loadurl and opens ZBbbsWebviewActivity, which loads it.
 */
package com.example.achcoasystemad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Response;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.ZBbbsListEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.Services_Interface;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告列表: F.bbsType "0" lists the HQ notices, "1" the company notices; a row opens its page.
 */
public class ZBbbsActivity extends BaseActivity {

    private ListView lvList;
    private ZBbbsListEntity zBbbsListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initial();
        initToolbar();
        // Only the exact string "1" selects company notices; any other value, null included, falls
        // to headquarters.
        boolean company = "1".equals(F.bbsType);
        setToolbarTitle(getString(company ? R.string.home_gsgg : R.string.home_zbgg));
        lvList = findViewById(R.id.lv_list);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Works by position because subjects were added in getCheckitems() order; rows
                // appear only after a successful reply, so the entity is already set.
                F.loadurl = zBbbsListEntity.getCheckitems().get(position).getUrl();
                startActivity(new Intent(ZBbbsActivity.this, ZBbbsWebviewActivity.class));
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", F.phone);
        map.put("token", F.token);
        if (company) {
            map.put("empno", F.empno);
            map.put("costCenter", F.costCenter);
            map.put("companyString", F.ou1);
            map.put("db_vw", F.NOTES_VIEWgsgg1);
        } else {
            map.put("db", F.NOTES_DATABASEzbgg);
            map.put("db_vw", F.NOTES_VIEWzbgg1);
            map.put("server", F.NOTES_SERVERzbgg);
        }
        postJson(company ? Services_Interface.gsgg : Services_Interface.zbgg, map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseObject(response.toString());
            }
        });
    }

    private void parseObject(String json) {
        zBbbsListEntity = new Gson().fromJson(json, ZBbbsListEntity.class);
        // On failure replyOk has already told the user, and the list keeps no adapter.
        if (!replyOk(zBbbsListEntity.getCode(), zBbbsListEntity.getMsg())) {
            return;
        }
        List<String> subjects = new ArrayList<>();
        for (ZBbbsListEntity.CheckitemsBean item : zBbbsListEntity.getCheckitems()) {
            subjects.add(item.getSubject());
        }
        lvList.setAdapter(new ArrayAdapter<>(this, R.layout.zbbbs_fragment_item, R.id.tv_subject, subjects));
    }
}
