/*
 * Interpolates a value linearly from startValue to endValue over duration, after an optional
 * offsetStart delay. It either applies the value to sprites (alpha, x or y) or returns it to the
 * caller. Each update or getProgress call adds the frame delta to runTime, while startTime counts
 * only animated time and is clamped at duration. After that the animation waits until runTime
 * reaches duration + offsetEnd, then calls onAnimationEnd and clears isStart. start must be called
 * first, and it fires onAnimationStart. All four driving methods advance the same runTime and
 * startTime.
 */
package net.torvinix.gdx.helper;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class TweetAnimation {

	private float startValue;
	private float endValue;

	private float offsetStart;
	private float offsetEnd;

	private float duration;
	private float startTime;
	private float runTime;
	private float endTime;

	private float difValue;

	private boolean isDecrease;
	private TweetType type;
	private boolean isStart;

	/**
	 * setOnAnimationListener adds to this list and does not replace it, so every registered
	 * listener is notified.
	 */
	private ArrayList<TweetAnimationListener> listeners = new ArrayList<TweetAnimationListener>();

	public void setOnAnimationListener(TweetAnimationListener value) {
		listeners.add(value);
	}

	public enum TweetType {
		/**
		 * Free changes no sprite; it suits callers that read values through getProgress.
		 */
		Free, Alpha, TransX, TransY
	}

	public boolean getIsStart() {
		return isStart;
	}

	public float getStartValue() {
		return startValue;
	}

	public float getEndValue() {
		return endValue;
	}

	public float getDuration() {
		return duration;
	}

	public void setStartValue(float value) {
		startValue = value;
	}

	public void setEndValue(float value) {
		endValue = value;
	}

	public void setDuration(float value) {
		duration = value;
	}

	public TweetAnimation(float start, float end, float duration, TweetType type) {
		startValue = start;
		endValue = end;
		this.duration = duration;
		offsetStart = offsetEnd = 0.0f;
		this.type = type;
		isStart = false;
	}

	public TweetAnimation(float start, float end, float duration, TweetType type, float offsetStart,
			float offsetEnd) {
		startValue = start;
		endValue = end;
		this.duration = duration;
		this.offsetStart = offsetStart;
		this.offsetEnd = offsetEnd;
		this.type = type;
		isStart = false;
	}

	public void start() {
		startTime = 0.0f;
		runTime = 0.0f;
		// endTime is compared with runTime, which also counts the offsetStart delay.
		endTime = duration + offsetEnd;
		// The direction is fixed here, so changing the start or end values later does not update
		// it until start runs again.
		isDecrease = ((endValue - startValue) < 0);
		isStart = true;
		for (TweetAnimationListener l : listeners) {
			l.onAnimationStart();
		}
	}

	public void update(Sprite obj, float delta) {
		if (!isStart) {
			return;
		}

		runTime += delta;

		// Nothing is applied while the delay is running.
		if (runTime < offsetStart) {
			return;
		}

		// calculate time
		if (startTime < duration) {
			// Clamping makes the last animated frame land exactly on endValue. With duration 0.5
			// and delta 0.3, startTime goes 0.3 and then 0.5.
			startTime = Math.min(startTime + delta, duration);
		} else {
			// Frames after the value reaches its end only wait for endTime; they apply nothing.
			if (runTime >= endTime) {
				for (TweetAnimationListener l : listeners) {
					l.onAnimationEnd();
				}
				isStart = false;
			}
			return;
		}

		// calculate value
		if (isDecrease) {
			// Decreasing from 1 to 0 over 2 with startTime 0.5 gives 1 - 0.5 * 1 / 2 = 0.75.
			difValue = startValue - startTime * Math.abs(startValue - endValue) / duration;
		} else {
			difValue = startValue + startTime * Math.abs(startValue - endValue) / duration;
		}

		// set value for sprite
		switch (type) {
		case Alpha:
			obj.setAlpha(difValue);
			break;
		case TransX:
			// The current y is kept and only x is replaced.
			obj.setPosition(difValue, obj.getBoundingRectangle().y);
			break;
		case TransY:
			obj.setPosition(obj.getBoundingRectangle().x, difValue);
			break;
		default:
			break;
		}
	}

	/**
	 * Adds the offset covered since start to each sprite's current bounding-box position. For
	 * Alpha it sets startValue plus that offset.
	 */
	public void updateAllRelative(ArrayList<Sprite> objs, float delta) {
		if (!isStart) {
			return;
		}

		runTime += delta;

		if (runTime < offsetStart) {
			return;
		}

		// calculate time
		if (startTime < duration) {
			startTime = Math.min(startTime + delta, duration);
		} else {
			if (runTime >= endTime) {
				for (TweetAnimationListener l : listeners) {
					l.onAnimationEnd();
				}
				isStart = false;
			}
			return;
		}

		// calculate value
		if (isDecrease) {
			// difValue here is the signed distance covered so far, not an absolute value.
			difValue = -(startTime * Math.abs(startValue - endValue) / duration);
		} else {
			difValue = startTime * Math.abs(startValue - endValue) / duration;
		}

		// set value for sprite
		switch (type) {
		case Alpha:
			for (Sprite obj : objs) {
				obj.setAlpha(startValue + difValue);
			}
			break;
		case TransX:
			for (Sprite obj : objs) {
				obj.setPosition(obj.getBoundingRectangle().x + difValue, obj.getBoundingRectangle().y);
			}
			break;
		case TransY:
			for (Sprite obj : objs) {
				obj.setPosition(obj.getBoundingRectangle().x, obj.getBoundingRectangle().y + difValue);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns startValue before start and during the delay, the interpolated value while
	 * animating, and endValue once duration has elapsed.
	 */
	public float getProgress(float delta) {
		if (!isStart) {
			return startValue;
		}

		runTime += delta;

		if (runTime < offsetStart) {
			return startValue;
		}

		// calculate time
		if (startTime < duration) {
			// calculate value
			startTime = Math.min(startTime + delta, duration);
			if (isDecrease) {
				difValue = startValue - startTime * Math.abs(startValue - endValue) / duration;
			} else {
				difValue = startValue + startTime * Math.abs(startValue - endValue) / duration;
			}
			// runTime includes the delay, so when offsetStart exceeds offsetEnd the end time
			// passes before startTime reaches duration. The value then snaps to endValue.
			return (runTime >= endTime) ? endValue : difValue;
		} else {
			if (runTime >= endTime) {
				for (TweetAnimationListener l : listeners) {
					l.onAnimationEnd();
				}
				isStart = false;
			}
			return endValue;
		}
	}

	/**
	 * Returns the signed offset from startValue. It is 0 before start and during the delay, and
	 * the full distance after duration.
	 */
	public float getProgressRelative(float delta) {
		if (!isStart) {
			return 0;
		}
		runTime += delta;
		if (runTime >= offsetStart) {
			
			if (startTime < duration) {
				startTime = Math.min(startTime + delta, duration);
				if (isDecrease) {
					difValue = -(startTime * Math.abs(startValue - endValue) / duration);
				} else {
					difValue = startTime * Math.abs(startValue - endValue) / duration;
				}
				return difValue;
			} else if (runTime >= endTime) {
				for (TweetAnimationListener l : listeners) {
					l.onAnimationEnd();
				}
				isStart = false;
			}
			// For a start of 5 and an end of 2, this returns -3.
			return isDecrease ? -(Math.abs(startValue - endValue)) : Math
					.abs(startValue - endValue);
		}
		return 0;
	}
}
