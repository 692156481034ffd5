// GPU stand-in: a Robolectric shadow of android.opengl.GLES20 that reports shaders compiled and programs linked,
// and an OpenGL ES 2.0 version string. Every other GL call stays Robolectric's no-op; nothing is drawn.
package com.telderex.knightswar.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGLES20Host extends ShadowGLES20 {

	public static final String VERSION = "OpenGL ES 2.0";

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? VERSION : "";
	}
}
