// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.UICustomization,
// the look of the chat screen (only the fields the app sets).
package com.qiyukf.unicorn.api;

public class UICustomization {

    /** Avatar URL shown next to the user's own messages. */
    public String rightAvatar;

    /** Hides the voice-message button. */
    public boolean hideAudio;

    /** Hides the voice-message button while a bot answers. */
    public boolean hideAudioWithRobot;
}
