/*
 * Toggles a visible flag on a timer. update advances by dt and switches between show and hide
 * phases of equal length, returning whether to show. An optional period ends the blinking in the
 * hidden state once that much time has passed. Call init before update to reset the phase and the
 * counters.
 */
package net.torvinix.gdx.helper;

public class BlinkAnimation {
	private float timePeriod;
	private float timePeriodCount;
	private float timeShow;
	private float timeHide;
	private float time;
	private boolean bShow;
	private boolean bStop;
	private boolean bPeriod;

	public void setPeriod(float timePeriod) {
		// A period of zero turns off the automatic stop.
		this.bPeriod = (timePeriod != 0.0f);
		this.timePeriod = timePeriod;
	}

	public BlinkAnimation(float time) {
		this.timeHide = time;
		this.timeShow = time;

		bPeriod = false;
	}

	public void init() {
		time = 0.0f;
		bShow = true;
		start();
	}

	public void start() {
		bStop = false;
		timePeriodCount = 0.0f;
	}

	public void stop(boolean stopFirst) {
		if (stopFirst) {
			bShow = false;
			time = 0.0f;
		}

		bStop = true;
	}

	public boolean update(float dt) {
		if (bStop) {
			return bShow;
		}

		if (bPeriod) {
			timePeriodCount += dt;

			if (timePeriodCount >= timePeriod) {
				// stop(true) leaves the flag hidden and resets the phase, so later calls keep
				// returning false until start is called.
				stop(true);
				return bShow;
			}
		}

		time += dt;

		if (bShow) {
			if (time >= timeShow) {
				bShow = false;
				time = 0.0f;
			}
		} else {
			if (time >= timeHide) {
				bShow = true;
				time = 0.0f;
			}
		}

		return bShow;
	}
}
