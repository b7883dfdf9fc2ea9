/*
 * Builds a Sunday-first month grid entirely in code: a header row with left arrow, title and right
 * arrow, a week-name row, and a days container that show() rebuilds. The arrows only notify the
 * listener; the shown month changes only through monthChange or setRenwu(String), and both
 * recompute the grid from the month field and the renwu list. Every header, week and day cell
 * forwards its click to the single onClickListener set through the overload of setOnClickListener,
 * which is separate from View's own click listener.
 */
package com.example.achcoasystemad.Activity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 排班日历: a month title between a left and a right arrow, a week header and the month's days,
 * each day with its schedule text. Every part is a plain child view that can be clicked.
 */
public class CustomCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The shown month. setRenwu(String) puts it on day 1, and monthChange keeps that day because
     * every month has a 1st; the blank-cell count in show() relies on this.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Schedules of the shown month, matched to cells by their day number; the list is replaced
     * wholesale and never merged.
     */
    private List<HRScheduleActivity.DaySchdule> renwu = new ArrayList<>();
    private onClickListener listener;
    private final TextView title;
    private final LinearLayout days;

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView left = cell(header, "<");
        title = cell(header, "");
        TextView right = cell(header, ">");
        addView(header);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftRowClick();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightRowClick();
            }
        });
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTitleClick(title.getText().toString(), month.getTime());
            }
        });
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < WEEK.length; i++) {
            final int position = i;
            cell(week, WEEK[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onWeekClick(position, WEEK[position]);
                }
            });
        }
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
    }

    /**
     * Shows the month named like "2026年12月" with those days' schedules.
     */
    public void setRenwu(String monthTitle, List<HRScheduleActivity.DaySchdule> renwu) {
        // "2026年12月" splits on 年 and 月 into ["2026", "12"]; split drops the trailing empty piece.
        String[] parts = monthTitle.split("[年月]");
        // clear() drops the time fields and the old day first, so the set below leaves the
        // calendar exactly on the 1st at midnight.
        month.clear();
        // Calendar months count from 0, so 12 becomes 11, which is December.
        month.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
        setRenwu(renwu);
    }

    /**
     * Replaces the schedules of the shown month.
     */
    public void setRenwu(List<HRScheduleActivity.DaySchdule> renwu) {
        this.renwu = renwu;
        show();
    }

    /**
     * Moves the shown month by change months; its schedules are empty until setRenwu brings them.
     */
    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        // Old schedules are dropped so the new month's cells are not labelled with the previous
        // month's entries.
        renwu = new ArrayList<>();
        show();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    private void show() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        // The index is the day of month and slot 0 stays unused, so 32 slots cover days 1 to 31;
        // entries outside that range are skipped. If two entries share a day, the later one wins
        // here, while findDay returns the earlier one.
        String[] schedules = new String[32];
        for (HRScheduleActivity.DaySchdule daySchdule : renwu) {
            if (daySchdule.day > 0 && daySchdule.day < schedules.length) {
                schedules[daySchdule.day] = daySchdule.schedule;
            }
        }
        days.removeAllViews();
        // DAY_OF_WEEK is 1 for Sunday, so this is the number of empty cells before the 1st in a
        // Sunday-first row; a 1st on Wednesday (4) gives 3.
        int blank = month.get(Calendar.DAY_OF_WEEK) - 1;
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Total cells before padding: with 3 blanks and 31 days the loop runs 34 times and opens
        // rows at i = 0, 7, 14, 21 and 28.
        for (int i = 0; i < blank + max; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            if (i < blank) {
                cell(row, "");
                continue;
            }
            // Maps the cell index back to the day: i = 3 with 3 blanks is day 1.
            final int day = i - blank + 1;
            final String schedule = schedules[day] == null ? "" : schedules[day];
            // position is the grid index including blanks, not the day; onDayClick gets both, plus
            // the day's entry or null.
            final int position = i;
            cell(row, day + "\n" + schedule).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDayClick(position, String.valueOf(day), findDay(day));
                    }
                }
            });
        }
        // the last week keeps its cells as wide as the others
        while (row != null && row.getChildCount() < 7) {
            // For 34 cells the last row holds 6, so one empty cell is added here.
            cell(row, "");
        }
    }

    /**
     * Linear scan returning the first entry for the day, or null when there is none.
     */
    private HRScheduleActivity.DaySchdule findDay(int day) {
        for (HRScheduleActivity.DaySchdule daySchdule : renwu) {
            if (daySchdule.day == day) {
                return daySchdule;
            }
        }
        return null;
    }

    private TextView cell(LinearLayout parent, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setPadding(0, 12, 0, 12);
        // Zero width with weight 1 shares the row equally among its cells, which is why every row
        // needs seven of them.
        parent.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    /**
     * Receives every click in the calendar. The arrows and title report only the event and leave
     * any month change to the receiver; onTitleClick gets the title text and the shown month's
     * Date.
     */
    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String leftTimeStr, Date currentDate);

        void onWeekClick(int position, String week);

        void onDayClick(int position, String day, HRScheduleActivity.DaySchdule daySchdule);
    }
}
