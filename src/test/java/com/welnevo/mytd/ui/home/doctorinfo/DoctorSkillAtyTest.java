/*
 * These tests cover the description and skill editors reached from the doctor's home page, and
 * their input rules. The first test goes from the home page's menu to the description editor, then
 * back through the menu to the skill editor, where it searches, picks and saves. It then pauses
 * and resumes the home page so that it reloads and shows both edits. The second test starts each
 * editor directly and checks a blank description, the five-skill cap and an empty selection.
 * skills() waits until the doctor's two saved skills fill the chosen tags.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAtyTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The description and skills, edited from the home page's 修改 menu. */
public class DoctorSkillAtyTest extends AppTestBase {

    /**
     * The tap goes to the row's tv_content_edit text, not to the row itself.
     */
    private static void pick(RecyclerView candidates, int position) {
        row(candidates, position).findViewById(R.id.tv_content_edit).performClick();
    }

    private static DoctorSkillAty skills(DoctorSkillAty skill) throws Exception {
        TagFlowLayout chosen = (TagFlowLayout) skill.findViewById(R.id.tagflow_skill_add);
        // Waiting for both saved skills keeps later tag counts from racing the load.
        until(() -> chosen.getChildCount() == 2);
        return skill;
    }

    @Test
    public void editedDescriptionAndSkillsShowOnTheHomePage() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = DoctorInfoAtyTest.open();
        DoctorInfoAty home = controller.get();
        home.findViewById(R.id.tv_alter_info).performClick();
        Dialog menu = dialog();
        // fbtn_two opens the description editor; fbtn_one opens the skill editor.
        menu.findViewById(R.id.fbtn_two).performClick();
        DoctorDescAty desc = next(home, DoctorDescAty.class);
        EditText edit = (EditText) desc.findViewById(R.id.edit_desc_content);
        until(() -> edit.getText().toString().startsWith("从事儿科临床工作十五年"));
        edit.setText("擅长小儿哮喘的长期管理。");
        // The right menu action saves; on success the editor finishes.
        rightMenu(desc).performClick();
        until(desc::isFinishing);

        later(); // a second tap within 1 s is dropped
        home.findViewById(R.id.tv_alter_info).performClick();
        menu.findViewById(R.id.fbtn_one).performClick();
        DoctorSkillAty skill = skills(next(home, DoctorSkillAty.class));
        type(skill, R.id.edit_skill_search, "炎");
        skill.findViewById(R.id.imgv_skill_search).performClick();
        RecyclerView candidates = (RecyclerView) skill.findViewById(R.id.recyclerView);
        // Searching "炎" must put 胃炎 first, so pick(candidates, 0) selects it.
        until(() -> "胃炎".equals(text(row(candidates, 0), R.id.tv_content_edit)));
        pick(candidates, 0);
        rightMenu(skill).performClick();
        until(skill::isFinishing);
        assertEquals("擅长疾病修改成功", toast());

        // Pausing and resuming makes the home page reload: tags go from 2 to 3, with the new skill
        // last, at index 2.
        controller.pause().resume();
        TagFlowLayout tags = (TagFlowLayout) home.findViewById(R.id.tagflow_skill);
        until(() -> tags.getChildCount() == 3);
        assertEquals("胃炎", tag(tags, 2));
        assertEquals("擅长小儿哮喘的长期管理。", text(home, R.id.tv_doctor_desc));
        controller.destroy();
    }

    @Test
    public void skillAndDescriptionRules() throws Exception {
        loginAs("13800000001", "123456a");
        DoctorDescAty desc = start(DoctorDescAty.class);
        EditText edit = (EditText) desc.findViewById(R.id.edit_desc_content);
        until(() -> edit.length() > 0);
        // Whitespace alone counts as empty and draws the same prompt as no text.
        edit.setText("  ");
        rightMenu(desc).performClick();
        assertEquals("请输入个人描述", toast());
        assertFalse(desc.isFinishing());

        DoctorSkillAty skill = skills(start(DoctorSkillAty.class));
        TagFlowLayout chosen = (TagFlowLayout) skill.findViewById(R.id.tagflow_skill_add);
        RecyclerView candidates = (RecyclerView) skill.findViewById(R.id.recyclerView);
        until(() -> candidates.getAdapter().getItemCount() > 4);
        // Two saved skills plus four picks would make six. The cap holds the list at five, and the
        // last pick only shows the toast.
        for (int i = 0; i < 4; i++) pick(candidates, 0);
        assertEquals(5, chosen.getChildCount());
        assertEquals("最多添加5个擅长", toast());
        while (chosen.getChildCount() > 0) chosen.getChildAt(0).performClick();
        rightMenu(skill).performClick();
        assertEquals("请至少选择一个擅长技能", toast());
    }
}
