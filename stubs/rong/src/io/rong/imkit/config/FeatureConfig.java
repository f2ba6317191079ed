// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.config;

import io.rong.imkit.IMCenter;

public class FeatureConfig {
    private IMCenter.VoiceMessageType voiceMessageType = IMCenter.VoiceMessageType.HighQuality;

    public IMCenter.VoiceMessageType getVoiceMessageType() { return voiceMessageType; }

    public void setVoiceMessageType(IMCenter.VoiceMessageType type) { voiceMessageType = type; }
}
