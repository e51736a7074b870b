precision mediump float;

uniform vec4 color;
// 1 takes the colour of each vertex, 0 the color uniform.
uniform float hasColorAttribute;

varying vec4 vertexColor;

void main() {
    if (hasColorAttribute == 1.0)
        gl_FragColor = vertexColor;
    else
        gl_FragColor = color;
}
