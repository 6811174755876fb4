#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES picture;
varying vec2 pictureUv;

void main ()
{
	gl_FragColor = texture2D (picture, pictureUv);
}
