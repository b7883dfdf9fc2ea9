/*
 * Drives the home screen and two screens opened from it through the shared test base: it logs in,
 * clicks views, waits for started activities and checks list rows, tab labels, toolbar text and a
 * toast. Two tests log in first, while the car test opens its screen directly without logging in.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;

import com.example.achcoasystemad.Activity.CarApplyActivity;
import com.example.achcoasystemad.Activity.CarApplyFormActivity;
import com.example.achcoasystemad.Activity.HRScheduleActivity;
import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.Activity.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.SalaryActivity;
import com.example.achcoasystemad.Activity.ZBbbsActivity;
import com.example.achcoasystemad.utils.F;
import com.google.android.material.tabs.TabLayout;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;

import java.util.Map;

/** The work tab, the payslip and the car application. */
public class WorkFragmentTest extends AppTestBase {

    @Test
    public void workingTilesOpenTheirScreensOthersToast() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        // Tiles and screens are parallel arrays: clicking tiles[i] must start screens[i], so both
        // must keep the same length and order.
        int[] tiles = {R.id.ll_common1, R.id.ll_common2, R.id.ll_common3, R.id.ll_common4, R.id.ll_hr1, R.id.ll_affair4};
        Class<?>[] screens = {ZBbbsActivity.class, ZBbbsActivity.class, SalaryActivity.class, QuestionnaireActivity.class,
                HRScheduleActivity.class, CarApplyActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            nextStarted(home, screens[i]);
            // Only the first two tiles lead to the notice board, and the click must leave
            // F.bbsType equal to the tile's index as a string, "0" then "1".
            if (i < 2) {
                assertEquals(String.valueOf(i), F.bbsType);
            }
        }
        // This tile is checked only for the work_0 toast, not for a started screen.
        click(home, R.id.ll_affair1);
        toastArrives(home.getString(R.string.work_0));
    }

    @Test
    public void payslipListsSalaryThenBonus() throws Exception {
        login("wangwu", "wang666");
        SalaryActivity salary = open(SalaryActivity.class);
        ListView list = salary.findViewById(R.id.lv_list);
        // The rows arrive asynchronously; waiting for all four keeps the loop below from reading a
        // partly filled adapter.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ListAdapter rows = list.getAdapter();
        String[] names = {"基本工资", "夜班补贴", "安全生产奖", "全勤奖"};
        String[] amounts = {"6500.00", "900.00", "500.00", "200.00"};
        for (int i = 0; i < 4; i++) {
            // Each row is a two-key map of name and amount, and the index order puts the salary
            // rows ahead of the bonus rows.
            assertEquals(Map.of("name", names[i], "amount", amounts[i]), rows.getItem(i));
        }
    }

    @Test
    public void carApplicationHasFourTabsAndOpensForm() throws Exception {
        CarApplyActivity cars = open(CarApplyActivity.class);
        TabLayout tabs = cars.findViewById(R.id.mTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("我的派车", String.valueOf(tabs.getTabAt(3).getText()));
        click(cars, R.id.toolbarRightFrame);
        // The intent started by the toolbar's right frame is reused to open the form, so the title
        // check runs on the screen that click actually launched.
        CarApplyFormActivity form = open(CarApplyFormActivity.class, nextStarted(cars, CarApplyFormActivity.class));
        assertEquals(form.getString(R.string.car_title), text(form.getWindow().getDecorView(), R.id.toolbarTitle));
    }
}
