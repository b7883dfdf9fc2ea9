/*
 * Fetches this month's pay slip in two parallel requests, one for salary items and one for bonus
 * items. Both carry the phone, employee number, token and the device's current year and month.
 * Each reply fills its own list, and every successful reply rebuilds the adapter from salary
 * followed by bonus, so the rows keep that order whichever reply arrives first.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.SalaryEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.Services_Interface;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人工资条: the current month's salary items, then its bonus items, each as name and amount.
 */
public class SalaryActivity extends BaseActivity {

    private ListView lvList;
    /**
     * Filled only by the salaryxz reply; the bonus list below is filled only by the salarybonus
     * reply.
     */
    private final List<Map<String, String>> salary = new ArrayList<>();
    private final List<Map<String, String>> bonus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initial();
        initToolbar();
        setToolbarTitle(getString(R.string.salary_title));
        lvList = findViewById(R.id.lv_list);

        Calendar cal = Calendar.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", F.phone);
        map.put("empno", F.empno);
        map.put("token", F.token);
        map.put("year", String.valueOf(cal.get(Calendar.YEAR)));
        // Zero-padded to two digits from the 0-based month: March gives "03" and December gives
        // "12".
        map.put("month", String.format("%02d", cal.get(Calendar.MONTH) + 1));
        // The two requests are independent: either may finish first, and a failed one leaves its
        // list empty.
        getSalarydata(HttpUtil.getRequestUrl(Services_Interface.salaryxz, map), salary);
        getSalarydata(HttpUtil.getRequestUrl(Services_Interface.salarybonus, map), bonus);
    }

    private void getSalarydata(String url, final List<Map<String, String>> items) {
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseObject(response, items);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.show(SalaryActivity.this, getString(R.string.network_unavailable1));
            }
        });
        // One attempt with a 20 s timeout for each request.
        request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
        HttpUtil.getRequestQueue(this).add(request);
    }

    private void parseObject(String json, List<Map<String, String>> items) {
        SalaryEntity salaryEntity = new Gson().fromJson(json, SalaryEntity.class);
        // A failed reply leaves both lists and the current adapter untouched.
        if (!replyOk(salaryEntity.getCode(), salaryEntity.getMsg())) {
            return;
        }
        // Cleared first so a repeated reply replaces the list rather than doubling it.
        items.clear();
        for (SalaryEntity.DetailsBean detail : salaryEntity.getDetails()) {
            Map<String, String> row = new HashMap<>();
            row.put("name", detail.getName());
            row.put("amount", detail.getAmount());
            items.add(row);
        }
        // Combines a copy of salary and then bonus: with 5 salary items and the bonus reply still
        // pending, 5 rows show; when 3 bonus items arrive, 8 rows show, with bonus last.
        List<Map<String, String>> rows = new ArrayList<>(salary);
        rows.addAll(bonus);
        lvList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "amount"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
