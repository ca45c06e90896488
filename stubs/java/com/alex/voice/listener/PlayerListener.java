// Stand-in for SPlayer: events of the shared player.
package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerListener {
    void Loading(SMediaPlayer mediaPlayer, int progress);

    void LoadSuccess(SMediaPlayer mediaPlayer);

    void onCompletion(SMediaPlayer mediaPlayer);

    void onError(Exception e);

    void onPause();
}
