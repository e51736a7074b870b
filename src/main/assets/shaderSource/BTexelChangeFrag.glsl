precision mediump float;

uniform sampler2D textureSampler;
uniform vec3 color;
// 2 tints the texel by color; any other value is an alpha applied to the texel as it is.
uniform float changeOnlyAlpha;

varying vec2 texCoords;

void main() {
    vec4 texel = texture2D(textureSampler, texCoords);
    if (changeOnlyAlpha == 2.0)
        gl_FragColor = vec4(texel.rgb * color, texel.a);
    else
        gl_FragColor = vec4(texel.rgb, texel.a * changeOnlyAlpha);
}
