precision mediump float;

uniform sampler2D textureSampler;

varying vec2 texCoords;

void main() {
    gl_FragColor = texture2D(textureSampler, texCoords);
}
