// Stand-in for SPlayer: its player is a plain android.media.MediaPlayer.
package com.alex.voice.player;

import android.media.MediaPlayer;

public class SMediaPlayer extends MediaPlayer {
}
