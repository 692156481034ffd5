// The host run's device: under Robolectric it starts AndroidLauncher up to visible, does the GL thread's part on
// the game view's renderer (Robolectric never gives the GLSurfaceView a surface), runs the main looper after each
// frame and plays the player's taps and back key. The GPU itself is the stand-in beside it (ShadowGLES20Host, EGLImpl).
package com.telderex.knightswar.host;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.telderex.knightswar.MainGdxGame;
import com.telderex.knightswar.android.AndroidLauncher;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameHost {

	public static final int WIDTH = 416;
	public static final int HEIGHT = 640;
	private static final long FRAME_MILLIS = 16;

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;
	private final AndroidGraphics graphics;
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString")
					? ((Integer) args[0] == GL10.GL_VERSION ? ShadowGLES20Host.VERSION : "") : null);

	public GameHost() {
		this(null, activity -> {
		});
	}

	/** Starts the launcher; beforeCreate sees the activity before its onCreate; a saved state starts it as after a restart. */
	public GameHost(Bundle savedInstanceState, Consumer<AndroidLauncher> beforeCreate) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(AndroidLauncher.class);
		beforeCreate.accept(controller.get());
		if (savedInstanceState == null)
			controller.setup();
		else
			controller.setup(savedInstanceState);
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, new EGLConfig() {
		});
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
		ShadowLooper.idleMainLooper();
	}

	public MainGdxGame game() {
		return activity.getGame();
	}

	/** One frame of the GL thread, then what it posted to the main looper. */
	public void frame() {
		try {
			Thread.sleep(FRAME_MILLIS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		graphics.onDrawFrame(gl);
		ShadowLooper.idleMainLooper();
	}

	/** Frames for the given real time, about 60 a second. */
	public void run(long millis) {
		long end = System.nanoTime() + millis * 1000000L;
		do {
			frame();
		} while (System.nanoTime() < end);
	}

	/** A tap (down, then up) at a pixel of the game view, y from the top. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void back() {
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
	}

	/** Pauses and stops the activity, and destroys it when finishing, while the GL thread goes on drawing as on a device. */
	public void close(boolean finishing) {
		if (finishing)
			activity.finish();
		Thread glThread = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
				graphics.onDrawFrame(gl);
		});
		glThread.start();
		try {
			controller.pause().stop();
			if (finishing)
				controller.destroy();
		} finally {
			glThread.interrupt();
		}
		ShadowLooper.idleMainLooper();
	}
}
