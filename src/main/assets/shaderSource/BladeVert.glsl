uniform mat4 projectionM;
uniform mat4 transformationM;

attribute vec2 position;
attribute vec2 texture_coords;

varying vec2 texCoords;

void main() {
    texCoords = texture_coords;
    gl_Position = projectionM * transformationM * vec4(position, 0.0, 1.0);
}
