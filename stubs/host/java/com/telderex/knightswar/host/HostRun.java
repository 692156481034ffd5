// The host run: starts the game on the host (see GameHost) and plays the steps of -Dtaps, separated by spaces:
// "X,Y" a tap at that pixel (y from the top), a number N to run N ms of frames, "back" the back key.
// After each step it prints the screen shown and what the step made Android show; at the end, the best score.
package com.telderex.knightswar.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HostRun {

	private int toasts;
	private int dialogs;
	private boolean finishing;

	@Test
	public void run() {
		GameHost host = new GameHost();
		report(host, "start");
		for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if (step.isEmpty())
				continue;
			if (step.equals("back")) {
				host.back();
			} else if (step.contains(",")) {
				String[] xy = step.split(",");
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				host.run(Long.parseLong(step));
			}
			report(host, step);
		}
		System.out.println("best score: " + host.activity.getSharedPreferences("com.telderex.knightswar.pref",
				Context.MODE_PRIVATE).getInt("com.telderex.knightswar.pref.key.bestscore", 0));
	}

	private void report(GameHost host, String step) {
		StringBuilder line = new StringBuilder(step).append(" | screen: ")
				.append(host.game().getScreen().getClass().getSimpleName());
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			line.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
		}
		for (Intent started; (started = shadowOf(host.activity).getNextStartedActivity()) != null;) {
			line.append(" | activity: ").append(started.getAction());
			if (started.getData() != null)
				line.append(' ').append(started.getData());
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			if (inner != null)
				line.append(" (").append(inner.getAction()).append(' ').append(inner.getExtras()).append(')');
			else if (started.getExtras() != null)
				line.append(' ').append(started.getExtras());
		}
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (; dialogs < shown.size(); dialogs++)
			line.append(" | dialog: ").append(((ShadowDialog) Shadow.extract(shown.get(dialogs))).getTitle());
		if (host.activity.isFinishing() && !finishing) {
			finishing = true;
			line.append(" | activity finishing");
		}
		System.out.println(line);
	}
}
