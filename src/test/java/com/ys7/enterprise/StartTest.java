package com.ys7.enterprise;

import android.app.Activity;
import android.app.Dialog;

import com.ys7.enterprise.ui.StartActivity;
import com.ys7.enterprise.ui.WelcomeActivity;
import com.ys7.ezm.ui.widget.EZDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsAgreementAndAcceptingLeadsToStart() {
        Activity welcome = AppHost.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        String title = welcome.getString(R.string.ys_p_agreement_title);
        assertTrue(AppHost.texts(agreement).contains(title));

        ((EZDialog) agreement).getPositiveButton().performClick();
        Activity start = AppHost.follow(welcome);
        assertEquals(StartActivity.class, start.getClass());
        assertTrue(welcome.isFinishing());
        assertTrue(start.findViewById(R.id.btnLoginReg).isShown());
        assertTrue(start.findViewById(R.id.btnJoin).isShown());
    }
}
