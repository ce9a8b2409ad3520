/*
 * Drives the app past the consent dialog before each test, then checks the home banner and rows, a
 * tap that opens the detail screen, and a tap whose holder has no adapter position. Each test
 * starts from a fresh MainActivity and a cleared detail field, so static state from another test
 * cannot satisfy its checks.
 */
package com.canvassunbo.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.indicator.CircleIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.gallery.HomeFragment;
import app.gallery.list.click.AdapterItemClickListener;
import app.privacy.ProtocolDialog;
import kotlin.Triple;
import src.com.stringcrooke.austere.fragment.XiangLongDetailActivity;

/** Jobs 6-8: the home screen after consent, a contest's detail and closing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeFlowTest {
    /**
     * Expected title of each row in adapter order; index 1 is the row the tap test opens.
     */
    private static final String[] TITLES = {"追逐霞光：全城摄影比赛", "霞光下：故事分享会", "探寻霞光奇遇：户外探险之旅"};

    private MainActivity activity;
    private RecyclerView list;
    private HomeFragment home;

    @Before
    public void agree() {
        // The field is static and outlives a test, so clearing it lets the last test prove no tap
        // wrote it.
        XiangLongDetailActivity.detail = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).binding.agree.performClick();
        // One second of main-looper time lets the hide animation finish so the dialog dismisses
        // and the home fragment is committed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        list = home.binding.rvList;
    }

    /**
     * Glide keeps its request in this view tag; its text names the model, so a match on model=url
     * shows the view is loading that URL. The request text is the failure message.
     */
    private static void assertGlideLoads(ImageView view, String url) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=" + url));
    }

    @Test
    public void homeShowsBannerAndContests() {
        assertEquals(3, home.binding.banner.getRealCount());
        assertTrue(home.binding.banner.getIndicator() instanceof CircleIndicator);
        // Child count covers only laid-out rows, so this relies on all three fitting the screen
        // size set in Config.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            Triple<?, ?, ?> item = (Triple<?, ?, ?>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            assertEquals(item.getSecond(), ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
            assertGlideLoads(row.findViewById(R.id.iv_pic), (String) item.getThird());
        }
    }

    @Test
    public void tappingAContestOpensItsDetailAndCloseFinishesIt() {
        // Tapping the second row should start the detail screen with its item and set the static
        // field.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiangLongDetailActivity.class.getName(), intent.getComponent().getClassName());
        Triple<?, ?, ?> item = (Triple<?, ?, ?>) intent.getSerializableExtra("key_extra_item");
        assertEquals(TITLES[1], item.getFirst());
        assertEquals(item, XiangLongDetailActivity.detail);

        XiangLongDetailActivity detail = Robolectric.buildActivity(XiangLongDetailActivity.class, intent).setup().get();
        assertEquals(item.getFirst(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(item.getSecond(), ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
        assertGlideLoads(detail.findViewById(R.id.iv_pic), (String) item.getThird());

        detail.findViewById(R.id.close).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tapOnAHolderWithoutPositionIsDropped() {
        // A holder over a new view never bound to the list has no adapter position, so the click
        // must start nothing.
        BaseViewHolder detached = new BaseViewHolder(new View(activity));
        new AdapterItemClickListener(0, list.getAdapter(), detached).onClick(list.getChildAt(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(XiangLongDetailActivity.detail);
    }
}
