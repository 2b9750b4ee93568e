// Stand-in for the JieCao video player: keeps the address, title and play state; plays nothing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;

    /** The player that was last started. */
    private static JCVideoPlayer current;

    public String url = "";
    public int screen;
    public Object[] objects = new Object[0];
    public int currentState = CURRENT_STATE_NORMAL;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the address, the screen type and the extras (the first is the title). */
    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.screen = screen;
        this.objects = objects;
    }

    /** Marks this player as playing, stopping the one that played before. */
    public void startVideo() {
        if (current != null && current != this) current.currentState = CURRENT_STATE_NORMAL;
        current = this;
        currentState = CURRENT_STATE_PLAYING;
    }

    /** Stops whatever player is playing. */
    public static void releaseAllVideos() {
        if (current != null) current.currentState = CURRENT_STATE_NORMAL;
        current = null;
    }

    /** Leaves full screen if a player is there; the stand-in never is, so back is not consumed. */
    public static boolean backPress() {
        return false;
    }
}
