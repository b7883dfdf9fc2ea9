/*
 * Screen that shows a month calendar of day-by-day schedule text. On create it fills the calendar
 * with blank days and requests the current month from the noteshrSchedule endpoint, using identity
 * and token values from F. Each reply is parsed into hrScheduleEntity and turned into a list of
 * DaySchdule entries for the calendar. The arrows step year and month by one, up to the month
 * after the current one, then shift the calendar and fetch again after a short delay. A reply code
 * of 9 opens a dialog that leads to the login page.
 */
package com.example.achcoasystemad.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.HRScheduleEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HRScheduleActivity extends BaseActivity {

    @BindView(R.id.cal)
    CustomCalendar cal;
    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private HRScheduleEntity hrScheduleEntity;
    private ProgressDialog proDialog;
    private List<DaySchdule> list;
    /**
     * A shared field reused by every request; each fetch overwrites the same seven keys, so no
     * value from an earlier month remains.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * year and month hold the displayed month, with month zero-based as in Calendar (0 = January).
     * montha is the same month one-based and padded to two digits for the request.
     */
    private int year;
    private int month;
    private String montha;
    private int Maxmonth;
    private int Maxyear;
    private static final int MIN_CLICK_DELAY_TIME = 5000;
    /**
     * Static, so the 5 s throttle is shared by both arrows. A press within 5 s of the last
     * accepted press on either arrow is ignored.
     */
    private static long lastClickTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_schedule);
        initial();
        ButterKnife.bind(this);
        list = new ArrayList<>();
        // hrScheduleEntity is assigned only in parseObjectNew after a reply, so on a fresh create
        // it is null and the else branch runs.
        if (hrScheduleEntity != null) {
            for (int i = 0; i <= hrScheduleEntity.getDetails().size(); i++) {
                list.add(new DaySchdule(Integer.valueOf(hrScheduleEntity.getDetails().get(i).getDay()), hrScheduleEntity.getDetails().get(i).getSchedule()));
            }
        } else {
            // i runs from 0 to 31, giving blank entries numbered 1 through 32.
            for (int i = 0; i <= 31; i++) {
                list.add(new DaySchdule(i + 1, ""));
            }
        }

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This local Calendar shadows the bound calendar view, which is why later lines reach the
        // view through this.cal.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        // For example, March gives month 2, so month + 1 = 3 < 10 and montha becomes "03";
        // November gives "11".
        if (month + 1 < 10) {
            montha = "0" + (month + 1 + "");
        } else {
            montha = String.valueOf(month + 1);
        }

        // Maxyear/Maxmonth mark the next calendar month, wrapping December to January of
        // the next year.
        if (month == Calendar.DECEMBER) {
            Maxyear = year + 1;
            Maxmonth = Calendar.JANUARY;
        } else {
            Maxyear = year;
            Maxmonth = month + 1;
        }

        // The title uses the one-based month, and the blank list stays on screen until the first
        // reply arrives.
        this.cal.setRenwu(year + "年" + (month + 1) + "月", list);
        getHRScheduledata();

        this.cal.setOnClickListener(new CustomCalendar.onClickListener() {
            @Override
            public void onLeftRowClick() {
                long currentTime = System.currentTimeMillis();
                // If the last accepted press was at 10,000 ms, a press at 13,000 is dropped (gap
                // 3,000 < 5,000) and one at 15,000 is accepted.
                if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    //点击事件代码
                    lastClickTime = currentTime;
                    System.out.println("点击了并请求");
                    Log.d("aa", "执行了点击");
                    ToastUtil.show(HRScheduleActivity.this, getString(R.string.HRSchedule_last_month));
                    // Going back from January wraps to December of the previous year. Unlike the
                    // right arrow, this arrow has no limit.
                    if (month == Calendar.JANUARY) {
                        year = year - 1;
                        month = Calendar.DECEMBER;
                    } else {
                        month = month - 1;
                    }
                    if (month + 1 < 10) {
                        montha = "0" + String.valueOf(month + 1);
                    } else {
                        montha = String.valueOf(month + 1);
                    }

                    // monthChange moves only the view, while year and month are tracked here, so
                    // both must change together to stay in step.
                    HRScheduleActivity.this.cal.monthChange(-1);
                    // The fetch waits 100 ms off the UI thread and then runs on the UI thread,
                    // which it needs because it shows a ProgressDialog. An interrupted sleep skips
                    // the fetch without notice.
                    new Thread() {
                        public void run() {
                            try {
                                sleep(100);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getHRScheduledata();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                } else {
                    Log.d("bb", "终止了点击事件");
                    System.out.println(lastClickTime);
                    System.out.println("点击了不请求");
                }
            }

            @Override
            public void onRightRowClick() {
                long currentTime2 = System.currentTimeMillis();
                if (currentTime2 - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    //点击事件代码
                    lastClickTime = currentTime2;
                    // Blocks moving past the next month, year and month together.
                    if (year > Maxyear || (year == Maxyear && month >= Maxmonth)) {
                        // The timestamp is already updated at this point, so a press refused at
                        // the limit still blocks both arrows for 5 s. For example, in June
                        // Maxmonth is 6 (July): one press moves month to 6, and the next accepted
                        // press finds month >= Maxmonth and is refused.
                        ToastUtil.show(HRScheduleActivity.this, getString(R.string.hrSchedule_max));
                        return;
                    }
                    System.out.println("点击了并请求");
                    Log.d("aa", "执行了点击");
                    ToastUtil.show(HRScheduleActivity.this, getString(R.string.HRSchedule_next_month));
                    // In December the state moves to January of the next year.
                    if (month == Calendar.DECEMBER) {
                        year = year + 1;
                        month = Calendar.JANUARY;

                    } else {
                        month = month + 1;
                    }
                    if (month + 1 < 10) {
                        montha = "0" + String.valueOf(month + 1);
                    } else {
                        montha = String.valueOf(month + 1);
                    }
                    HRScheduleActivity.this.cal.monthChange(+1);
                    new Thread() {
                        public void run() {
                            try {
                                sleep(100);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getHRScheduledata();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                } else {
                    Log.d("bb", "终止了点击事件");
                    System.out.println(lastClickTime);
                    System.out.println("点击了不请求");
                }
            }

            @Override
            public void onTitleClick(String leftTimeStr, Date currentDate) {
            }

            @Override
            public void onWeekClick(int position, String week) {
            }

            //点击日历中就单天触发
            @Override
            public void onDayClick(int position, String day, DaySchdule daySchdule) {
                Log.w("", "点击了日期:" + day);
            }
        });

    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(HRScheduleActivity.this.getString(R.string.hrSchedule_Title));
    }

    //获取人力排班数据
    public void getHRScheduledata() {
        // Reads year and montha as they are now, so callers must update both before calling.
        map.put("mobile", F.phone);
        map.put("year", String.valueOf(year));
        map.put("month", montha);
        map.put("empno", F.empno);
        map.put("token", F.token);
        map.put("OU1",F.ou1);
        map.put("costCenter",F.costCenter);
        // Each call opens a new dialog. The success and error listeners both dismiss it, so it
        // stays up until a reply arrives or the single 20 s attempt times out.
        proDialog = ProgressDialog.show(HRScheduleActivity.this, "", "数据加载中");
        final RequestQueue mRequestQueue = HttpUtil.getRequestQueue(HRScheduleActivity.this);
        StringRequest postRequest = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl("https://api.example:8099/NotesAPI/main/noteshrSchedule", map),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response1) {
                        proDialog.dismiss();
                        parseObjectNew(response1);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                proDialog.dismiss();
                ToastUtil.show(HRScheduleActivity.this, getString(R.string.network_unavailable1));
            }
        }) {
        };

        //设置请求超时时间
        postRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1f));
        //调用add（）方法，将StringRequest添加到RequestQueue中
        mRequestQueue.add(postRequest);

    }

    private void parseObjectNew(String jsonData) {
        Gson gson = new Gson();
        // A null result, for example from empty input, is told as a failed request and leaves
        // the month blank.
        hrScheduleEntity = gson.fromJson(jsonData, HRScheduleEntity.class);
        if (hrScheduleEntity == null) {
            ToastUtil.show(HRScheduleActivity.this, getString(R.string.network_unavailable1));
        } else if (hrScheduleEntity.getCode() == 1) {
            // The dialog was already dismissed in onResponse. Code 1 and every code other than 9
            // show the server's msg as a toast.
            proDialog.dismiss();
            ToastUtil.show(HRScheduleActivity.this, hrScheduleEntity.getMsg());
        } else if (hrScheduleEntity.getCode() == 9) {
            // Code 9 shows the re-login dialog instead of a toast, and the list below is still
            // rebuilt from whatever details came back.
            showdialog(HRScheduleActivity.this);
        } else {
            proDialog.dismiss();
            ToastUtil.show(HRScheduleActivity.this, hrScheduleEntity.getMsg());
        }
        // The list always has 31 entries, for i from 0 to 30. Detail i fills slot i with its
        // parsed day and schedule, and slots past the details' size become blank days i + 1. For
        // example, 28 details give server entries in slots 0–27 and blank days 29, 30 and 31.
        // Details past the 31st are ignored, and a non-numeric day makes Integer.valueOf throw.
        list = new ArrayList<>();
        if (hrScheduleEntity != null) {
            if (hrScheduleEntity.getDetails() != null) {
                for (int i = 0; i <= 30; i++) {
                    if (hrScheduleEntity.getDetails().size() >= i + 1) {
                        list.add(new DaySchdule(Integer.valueOf(hrScheduleEntity.getDetails().get(i).getDay()), hrScheduleEntity.getDetails().get(i).getSchedule()));
                    } else {
                        list.add(new DaySchdule(i + 1, ""));

                    }
                }
            } else {
                for (int i = 0; i <= 30; i++) {
                    list.add(new DaySchdule(i + 1, ""));
                }
            }
        } else {
            for (int i = 0; i <= 30; i++) {
                list.add(new DaySchdule(i + 1, ""));
            }
        }


        cal.setRenwu(list);
    }

    //用来标记日历上的日期
    class DaySchdule {
        int day;
        String schedule;

        public DaySchdule(int day, String schedule) {
            this.day = day;
            this.schedule = schedule;
        }
    }

    /**
     * @return void
     * @Description 提示接口返回code为9时，在其他设备登录
     */
    public void showdialog(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("异地登录提醒");
        dialog.setMessage("账号在其他设备登录，请重新登录！");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which
            ) {
                dialog.dismiss();
                // This screen is not finished, so it stays on the back stack under the login page.
                Intent intent = new Intent(activity, LoginPageActivity.class);
                startActivity(intent);
            }
        });
        dialog.create().show();
    }


}
