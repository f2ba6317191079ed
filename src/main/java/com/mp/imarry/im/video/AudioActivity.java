package com.mp.imarry.im.video;

/**
 * The voice call screen for the matchmakers' accounts (target ids with "M"); the call runs as in
 * WtAudioActivity, whose route extras it takes.
 */
public class AudioActivity extends WtAudioActivity {
}
