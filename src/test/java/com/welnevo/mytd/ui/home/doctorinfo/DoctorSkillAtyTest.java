package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAtyTest.tag;
import static com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAtyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The description and skills, edited from the home page's 修改 menu. */
public class DoctorSkillAtyTest extends AppTestBase {

    /** Taps the toolbar's 保存. */
    private static void save(Activity screen) {
        Toolbar bar = (Toolbar) screen.findViewById(R.id.m_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof LinearLayout) bar.getChildAt(i).performClick();
    }

    private static void pick(RecyclerView candidates, int position) {
        rowView(candidates, position).findViewById(R.id.tv_content_edit).performClick();
    }

    private static DoctorSkillAty skills(DoctorSkillAty skill) throws Exception {
        TagFlowLayout chosen = (TagFlowLayout) skill.findViewById(R.id.tagflow_skill_add);
        assertTrue(idleUntil(() -> chosen.getChildCount() == 2));
        return skill;
    }

    @Test
    public void editedDescriptionAndSkillsShowOnTheHomePage() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = DoctorInfoAtyTest.open();
        DoctorInfoAty home = controller.get();
        home.findViewById(R.id.tv_alter_info).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.fbtn_two).performClick();
        DoctorDescAty desc = Robolectric.buildActivity(DoctorDescAty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText edit = (EditText) desc.findViewById(R.id.edit_desc_content);
        assertTrue(idleUntil(() -> edit.getText().toString().startsWith("从事儿科临床工作十五年")));
        edit.setText("擅长小儿哮喘的长期管理。");
        save(desc);
        assertTrue(idleUntil(desc::isFinishing));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // a second tap within 1 s is dropped
        home.findViewById(R.id.tv_alter_info).performClick();
        menu.findViewById(R.id.fbtn_one).performClick();
        DoctorSkillAty skill = skills(Robolectric.buildActivity(DoctorSkillAty.class, shadowOf(home).getNextStartedActivity()).setup().get());
        ((EditText) skill.findViewById(R.id.edit_skill_search)).setText("炎");
        skill.findViewById(R.id.imgv_skill_search).performClick();
        RecyclerView candidates = (RecyclerView) skill.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> "胃炎".equals(((TextView) rowView(candidates, 0).findViewById(R.id.tv_content_edit)).getText().toString())));
        pick(candidates, 0);
        save(skill);
        assertTrue(idleUntil(skill::isFinishing));
        assertEquals("擅长疾病修改成功", ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        TagFlowLayout tags = (TagFlowLayout) home.findViewById(R.id.tagflow_skill);
        assertTrue(idleUntil(() -> tags.getChildCount() == 3));
        assertEquals("胃炎", tag(tags, 2));
        assertEquals("擅长小儿哮喘的长期管理。", text(home, R.id.tv_doctor_desc));
        controller.destroy();
    }

    @Test
    public void skillAndDescriptionRules() throws Exception {
        loginAs("13800000001", "123456a");
        DoctorDescAty desc = Robolectric.buildActivity(DoctorDescAty.class).setup().get();
        EditText edit = (EditText) desc.findViewById(R.id.edit_desc_content);
        assertTrue(idleUntil(() -> edit.length() > 0));
        edit.setText("  ");
        save(desc);
        assertEquals("请输入个人描述", ShadowToast.getTextOfLatestToast());
        assertFalse(desc.isFinishing());

        DoctorSkillAty skill = skills(Robolectric.buildActivity(DoctorSkillAty.class).setup().get());
        TagFlowLayout chosen = (TagFlowLayout) skill.findViewById(R.id.tagflow_skill_add);
        RecyclerView candidates = (RecyclerView) skill.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> candidates.getAdapter().getItemCount() > 4));
        for (int i = 0; i < 4; i++) pick(candidates, 0);
        assertEquals(5, chosen.getChildCount());
        assertEquals("最多添加5个擅长", ShadowToast.getTextOfLatestToast());
        while (chosen.getChildCount() > 0) chosen.getChildAt(0).performClick();
        save(skill);
        assertEquals("请至少选择一个擅长技能", ShadowToast.getTextOfLatestToast());
    }
}
