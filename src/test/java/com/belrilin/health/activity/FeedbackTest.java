/*
 * Tests the feedback screen opened from the "me" page. Leaving with text asks whether to keep a
 * draft, and a kept draft reappears on the next visit and is cleared after sending. Empty text is
 * refused, and the input stops at 500 characters. open() finds the entry through MeDataTest.entry
 * by its label.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackTest extends ScreenTest {

    private FeedbackActivity open(MainActivity main) {
        click(MeDataTest.entry(main, "意见反馈"));
        return next(main, FeedbackActivity.class);
    }

    private static String text(FeedbackActivity feedback) {
        return ((EditText) feedback.findViewById(R.id.et_feedback)).getText().toString();
    }

    /** Taps Back with text and answers the keep-the-draft dialog. */
    private static void back(FeedbackActivity feedback, int button) {
        click(feedback, R.id.btn_backpress);
        // The dialog's positive button keeps the draft and the negative one drops it; either way
        // the screen closes.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void keepsDraftThenSends() throws Exception {
        createPatient("13800000020", "pass20");
        MainActivity main = login("13800000020", "pass20");
        FeedbackActivity feedback = open(main);
        setText(feedback, R.id.et_feedback, "希望增加用药提醒");
        back(feedback, DialogInterface.BUTTON_POSITIVE);

        feedback = open(main);
        // Reopening the screen restores the kept draft.
        assertEquals("希望增加用药提醒", text(feedback));
        click(feedback, R.id.tv_commit);
        waitForToast(string(R.string.commit_feedback_success));
        assertTrue(feedback.isFinishing());
        // The stored feedback is looked up by the patient's id as a string.
        assertEquals("希望增加用药提醒", server.store.table("feedbacks").find("userId",
                server.store.table("users").find("phone", "13800000020").get("id").getAsString()).get("content").getAsString());
        // After sending, the next visit starts with an empty box.
        assertEquals("", text(open(main)));
    }

    @Test
    public void refusesEmptyCapsLengthAndDropsDeclinedDraft() throws Exception {
        createPatient("13800000021", "pass21");
        MainActivity main = login("13800000021", "pass21");
        FeedbackActivity feedback = open(main);
        setText(feedback, R.id.et_feedback, "   ");
        click(feedback, R.id.tv_commit);
        waitForToast(string(R.string.please_input_feedback_message));
        assertFalse(feedback.isFinishing());

        // Enters 501 copies of one character: the field keeps only 500, and the counter reads
        // 500/500.
        setText(feedback, R.id.et_feedback, new String(new char[501]).replace('\0', '字'));
        assertEquals(500, text(feedback).length());
        assertEquals("500/500", ((TextView) feedback.findViewById(R.id.tv_word_number)).getText().toString());
        back(feedback, DialogInterface.BUTTON_NEGATIVE);
        // A declined draft is gone on the next visit, and nothing was sent.
        assertEquals("", text(open(main)));
        assertTrue(server.store.table("feedbacks").rows.isEmpty());
    }
}
