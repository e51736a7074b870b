uniform mat4 projectionM;

attribute vec2 position;
attribute vec4 colorAttribute;

varying vec4 vertexColor;

void main() {
    vertexColor = colorAttribute;
    gl_Position = projectionM * vec4(position, 0.0, 1.0);
}
