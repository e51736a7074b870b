precision mediump float;

uniform sampler2D textureSampler;
uniform vec4 color;

varying vec2 texCoords;

void main() {
    gl_FragColor = texture2D(textureSampler, texCoords) * color;
}
