/*
 * Builds a mesh of the front hemisphere once, with fisheye texture coordinates, and draws it for
 * each eye through a Cardboard stereo renderer. The static block fills the shared vertex buffer
 * when the class loads. A subclass calls show to install a CardboardView whose renderer is the
 * activity. From its surface callback it then calls createProgram and sets texture (and target)
 * before onDrawEye binds them and draws. Every instance shares the one buffer, and attribute moves
 * its position on each draw.
 */
package garrovia.fisheyeviewer;

import static android.opengl.GLES20.*;

import android.opengl.Matrix;
import com.garrovia.fisheyeviewer.R;
import com.google.vrtoolkit.cardboard.*;
import java.nio.*;
import java.util.Scanner;

/**
 * Both viewers' hemisphere with the fisheye picture on it, drawn for each eye.
 */
public class FishEyeHemisphere
{
	/**
	 * Each of the RINGS × SEGMENTS quads becomes two triangles of three corners, so VERTICES = 16
	 * × 32 × 6 = 3072 corners, with shared points repeated.
	 */
	static final int RINGS = 16, SEGMENTS = 32, VERTICES = RINGS * SEGMENTS * 6;
	// x, y, z, u, v of each triangle's corners
	static final FloatBuffer vertices = ByteBuffer.allocateDirect (VERTICES * 20).order (ByteOrder.nativeOrder ()).asFloatBuffer ();
	final CardboardActivity activity;
	final float[] mvp = new float [16];
	int program, target = GL_TEXTURE_2D, texture;

	FishEyeHemisphere (CardboardActivity activity)
	{
		this.activity = activity;
	}

	static {
		// Corner codes 0,1,2 and 1,3,2 split a quad into two triangles: corner / 2 steps to the
		// next ring and corner % 2 to the next segment, so corner 3 is (ring+1, segment+1). The
		// last segment reaches segment = SEGMENTS, angle 2π, which is the same point as segment 0,
		// so the ring closes.
		for (int ring = 0; ring < RINGS; ring++)
			for (int segment = 0; segment < SEGMENTS; segment++)
				for (int corner : new int[] { 0, 1, 2, 1, 3, 2 })
					put (ring + corner / 2, segment + corner % 2);
	}

	// Equidistant: the angle from straight ahead (-z) grows with the distance from the centre, 90 degrees at the rim
	static void put (int ring, int segment)
	{
		// ring runs from 0 to RINGS, so angle spans 0 to π/2; ring 8, for example, gives π/4.
		double angle = Math.PI / 2 * ring / RINGS, around = 2 * Math.PI * segment / SEGMENTS;
		// radius = angle / π keeps the texture distance proportional to the angle: 0 at the centre
		// and 0.5 at the rim (π/2), the inscribed circle of the 0..1 uv square.
		float x = (float) Math.cos (around), y = (float) Math.sin (around), sin = (float) Math.sin (angle), radius = (float) (angle / Math.PI);
		// v subtracts radius·y, so up on the sphere (+y) reads from smaller v. Each call advances
		// the buffer by five floats.
		vertices.put (new float[] { sin * x, sin * y, (float) -Math.cos (angle), 0.5f + radius * x, 0.5f - radius * y });
	}

	/**
	 * The activity is cast to StereoRenderer, so it must implement that interface or this throws
	 * ClassCastException.
	 */
	void show ()
	{
		CardboardView view = new CardboardView (activity);
		view.setRenderer ((CardboardView.StereoRenderer) activity);
		activity.setCardboardView (view);
		activity.setContentView (view);
	}

	/**
	 * Needs a current GL context, so call it from onSurfaceCreated; programs differ only in their
	 * fragment shader.
	 */
	void createProgram (int fragmentShader)
	{
		program = glCreateProgram ();
		attach (GL_VERTEX_SHADER, R.raw.vertex);
		attach (GL_FRAGMENT_SHADER, fragmentShader);
		glLinkProgram (program);
	}

	void attach (int type, int id)
	{
		int shader = glCreateShader (type);
		// The \A delimiter matches only at the start of input, so next returns the whole resource
		// as one string.
		glShaderSource (shader, new Scanner (activity.getResources ().openRawResource (id)).useDelimiter ("\\A").next ());
		glCompileShader (shader);
		glAttachShader (program, shader);
	}

	public void onSurfaceChanged (int width, int height)
	{
	}

	public void onNewFrame (HeadTransform headTransform)
	{
	}

	public void onDrawEye (Eye eye)
	{
		// Projection times eye view with near 0.1 and far 100; the unit-radius hemisphere lies
		// inside that range.
		Matrix.multiplyMM (mvp, 0, eye.getPerspective (0.1f, 100), 0, eye.getEyeView (), 0);
		glUseProgram (program);
		glBindTexture (target, texture);
		glUniformMatrix4fv (glGetUniformLocation (program, "mvp"), 1, false, mvp, 0);
		// Both pointers are set again on every draw because the shared buffer's position moves
		// with each call.
		attribute ("position", 0, 3);
		attribute ("uv", 3, 2);
		glDrawArrays (GL_TRIANGLES, 0, VERTICES);
	}

	void attribute (String name, int offset, int size)
	{
		int location = glGetAttribLocation (program, name);
		// The stride is 20 bytes, five floats per vertex; position(offset) starts the pointer at
		// float 0 for position and at float 3 for uv.
		glVertexAttribPointer (location, size, GL_FLOAT, false, 20, vertices.position (offset));
		glEnableVertexAttribArray (location);
	}

	public void onFinishFrame (Viewport viewport)
	{
	}
}
