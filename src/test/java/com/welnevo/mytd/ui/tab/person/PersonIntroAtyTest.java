/*
 * Tests the skills and introduction screen against the test backend, one logged-in user per test.
 * open() starts the screen and waits for the stored text to arrive. One test edits both fields,
 * submits and reopens to read the saved values. The other submits invalid input and checks each
 * refusal toast.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Skills and introduction: loaded, both required, saved. */
public class PersonIntroAtyTest extends AppTestBase {

    private static PersonIntroAty open() throws Exception {
        final PersonIntroAty aty = start(PersonIntroAty.class);
        // The fields are filled after an asynchronous load, so asserting before the skills text
        // appears would read an empty field.
        until(() -> !text(aty, R.id.et_person_skill_Content).isEmpty());
        return aty;
    }

    @Test
    public void loadsAndSavesSkillsAndIntroduction() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonIntroAty aty = open();
        assertEquals("高血压、冠心病的诊治", text(aty, R.id.et_person_skill_Content));
        assertEquals("从事心内科临床工作十五年", text(aty, R.id.et_person_intro_Content));
        // The trailing space is deliberate: on reopening, the skills read back as the text without
        // it, so the saved value is trimmed.
        type(aty, R.id.et_person_skill_Content, "心律失常 ");
        type(aty, R.id.et_person_intro_Content, "主治医师,擅长介入治疗");
        click(aty, R.id.tv_right_finish);
        // Submission is asynchronous; the success toast is only checked once the screen has closed
        // itself.
        until(aty::isFinishing);
        assertEquals("恭喜您,资料已经提交", toast());

        PersonIntroAty again = open();
        assertEquals("心律失常", text(again, R.id.et_person_skill_Content));
        assertEquals("主治医师,擅长介入治疗", text(again, R.id.et_person_intro_Content));
    }

    @Test
    public void bothFieldsAreRequiredSkillsFirst() throws Exception {
        loginAs("13800000001", "123456a");
        PersonIntroAty aty = open();
        View submit = aty.findViewById(R.id.tv_right_finish);
        // Two spaces count as empty, so whitespace-only skills are refused just as blank ones.
        type(aty, R.id.et_person_skill_Content, "  ");
        type(aty, R.id.et_person_intro_Content, "");
        click(submit);
        assertEquals("职业擅长为必填项,请认真填写", toast());
        type(aty, R.id.et_person_skill_Content, "心律失常");
        // With valid skills and still no introduction, the second check is reached and the screen
        // stays open.
        click(submit);
        assertEquals("个人简介为必填项,请认真填写", toast());
        assertFalse(aty.isFinishing());
    }
}
