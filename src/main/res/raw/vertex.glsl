uniform mat4 mvp;
attribute vec4 position;
attribute vec2 uv;
varying vec2 pictureUv;

void main ()
{
	pictureUv = uv;
	gl_Position = mvp * position;
}
