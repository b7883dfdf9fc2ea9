/*
 * Loads the user's questionnaires with one JSON POST and lists their project names. The request
 * carries the questionnaire database, view and server settings from F, plus the phone and token.
 * parseObject keeps the whole reply in a field so that a row click can look up the matching url1
 * by position. The click stores that url1 in F.loadurlquestionnaire and opens
 * QuestionnaireWebviewActivity, which reads it back.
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
import com.example.achcoasystemad.entity.QuestionnaireListEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.Services_Interface;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调查问卷列表: every questionnaire; a row opens its url1.
 */
public class QuestionnaireActivity extends BaseActivity {

    private ListView lvList;
    /**
     * Set by parseObject even when replyOk fails, but rows exist only after a successful reply, so
     * clicks never see it null.
     */
    private QuestionnaireListEntity questionnaireListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initial();
        initToolbar();
        setToolbarTitle(getString(R.string.home_questionnaire));
        lvList = findViewById(R.id.lv_list);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes getCheckitems() directly because the adapter's list was built
                // from it in the same order.
                F.loadurlquestionnaire = questionnaireListEntity.getCheckitems().get(position).getUrl1();
                startActivity(new Intent(QuestionnaireActivity.this, QuestionnaireWebviewActivity.class));
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("db", F.NOTES_DATABASEquestionnaire);
        map.put("db_vw", F.NOTES_VIEWquestionnaire1);
        map.put("server", F.NOTES_SERVERquestionnaire);
        map.put("mobile", F.phone);
        map.put("token", F.token);
        postJson(Services_Interface.questionnaire, map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseObject(response.toString());
            }
        });
    }

    private void parseObject(String json) {
        questionnaireListEntity = new Gson().fromJson(json, QuestionnaireListEntity.class);
        // replyOk shows the dialog or toast itself; on failure the list gets no adapter and shows
        // nothing.
        if (!replyOk(questionnaireListEntity.getCode(), questionnaireListEntity.getMsg())) {
            return;
        }
        List<String> projects = new ArrayList<>();
        for (QuestionnaireListEntity.CheckitemsBean item : questionnaireListEntity.getCheckitems()) {
            projects.add(item.getProject());
        }
        lvList.setAdapter(new ArrayAdapter<>(this, R.layout.questionnaire_fragment_item, R.id.tv_subject, projects));
    }
}
