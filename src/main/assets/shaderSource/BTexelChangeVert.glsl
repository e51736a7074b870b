uniform mat4 projectionM;

attribute vec2 position;
attribute vec2 texture_coords;

varying vec2 texCoords;

void main() {
    texCoords = texture_coords;
    gl_Position = projectionM * vec4(position, 0.0, 1.0);
}
