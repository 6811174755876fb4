precision mediump float;
uniform sampler2D picture;
varying vec2 pictureUv;

void main ()
{
	gl_FragColor = texture2D (picture, pictureUv);
}
