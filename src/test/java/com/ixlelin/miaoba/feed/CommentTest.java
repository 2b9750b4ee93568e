/*
 * Exercises the comment screens for one holding code: listing, liking and unliking, writing,
 * deleting, replying, and reaching comments from the message centre and from a home notice. Each
 * test seeds comments straight into server.chat.comments with seed, logs a user in or leaves them
 * out, opens a screen and then waits for rows or server fields to change, since loads and posts
 * finish asynchronously. Rows are looked up again with row after every change instead of being
 * held, because the list rebuilds its children.
 */
package com.ixlelin.miaoba.feed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.chat.ChatScreens;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ChatData;
import stubserver.ServerState;

/** 评论 of a person's time, opened from the person page's list (extras name, code), against the server stand-in. */
public class CommentTest extends ChatScreens {
    /**
     * The holding code that every seeded and written comment belongs to.
     */
    private static final String CODE = "100003";

    /**
     * Puts a top-level comment by the given author under the shared code into the server's map and
     * returns that same object. A test can then add likes or replies to it, or read back what the
     * screens changed; an existing id is replaced.
     */
    private ChatData.Comment seed(String id, ServerState.User author, String content) {
        ChatData.Comment c = new ChatData.Comment();
        c.id = id;
        c.investorsCode = CODE;
        c.userId = author.userId;
        c.userName = author.userName;
        c.avatar = "";
        c.content = content;
        c.time = System.currentTimeMillis();
        server.chat.comments.put(id, c);
        return c;
    }

    /**
     * Opens the comment list with a display name and the code, which the title joins as
     * name(code).
     */
    private CommentActivity openComments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("name", "周明远").putExtra("code", CODE);
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    /**
     * Scans only the list's current children and returns the first whose detail text contains the
     * content, or null when none does. A null result is how a deleted row is detected; rows that
     * are not laid out are never found.
     */
    private static View row(CommentActivity screen, String content) {
        ListView list = screen.findViewById(R.id.content_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.commrnt_detail);
            if (detail != null && detail.getText().toString().contains(content)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void listWriteAndLike() {
        ServerState.User other = server.addUser("13900000011", "x", "86");
        ChatData.Comment theirs = seed("eva900", other, "很值得买");
        ServerState.User me = logInHere("13900000012");
        CommentActivity screen = openComments();
        assertEquals("周明远(100003)", ((TextView) screen.findViewById(R.id.comment_title)).getText().toString());
        waitUntil("the comment", () -> row(screen, "很值得买") != null);
        // Someone else's comment shows no delete button.
        assertNotEquals(View.VISIBLE, row(screen, "很值得买").findViewById(R.id.comment_delete).getVisibility());

        // The like button toggles: a first tap adds this user's id to likedIds on the server, and
        // a second tap removes it.
        row(screen, "很值得买").findViewById(R.id.comment_upnum).performClick();
        waitUntil("the like on the server", () -> theirs.likedIds.contains(me.userId));
        row(screen, "很值得买").findViewById(R.id.comment_upnum).performClick();
        waitUntil("the unlike on the server", () -> !theirs.likedIds.contains(me.userId));

        screen.findViewById(R.id.to_comment_ll).performClick();
        WriteCommentActivity write = next(screen);
        assertEquals("周明远(100003)", ((TextView) write.findViewById(R.id.comment_title)).getText().toString());
        // Publishing empty content is refused on the screen with a toast.
        write.findViewById(R.id.comment_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.comment_content)).setText("我也想买");
        write.findViewById(R.id.comment_publish).performClick();
        waitUntil("the published comment", write::isFinishing);
        // The new comment is matched by content, author and code because the server picks its id.
        assertTrue(server.chat.comments.values().stream().anyMatch(c -> c.content.equals("我也想买") && c.userId.equals(me.userId) && CODE.equals(c.investorsCode)));
    }

    @Test
    public void aRowGoesOnlyWhenTheServerAcceptsTheDelete() {
        ServerState.User me = logInHere("13900000013");
        seed("eva901", me, "第一条");
        seed("eva902", me, "第二条");
        CommentActivity screen = openComments();
        waitUntil("both comments", () -> row(screen, "第一条") != null && row(screen, "第二条") != null);

        // Removing the second comment on the server first makes its delete fail, and its row must
        // stay, since the screen drops a row only when the server accepts the delete.
        server.chat.comments.remove("eva902");
        row(screen, "第二条").findViewById(R.id.comment_delete).performClick();
        waitUntil("the refusal", () -> "该评论已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row(screen, "第二条"));

        // The first comment still exists on the server, so its delete succeeds, its row goes and
        // its entry leaves the map.
        row(screen, "第一条").findViewById(R.id.comment_delete).performClick();
        waitUntil("the row to go", () -> row(screen, "第一条") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.chat.comments.containsKey("eva901"));
    }

    @Test
    public void repliesAndLikesOfMyCommentsReachMe() {
        ServerState.User other = server.addUser("13900000014", "x", "86");
        ServerState.User me = server.addUser("13900000015", com.ixlelin.miaoba.utils.Md5Utils.MD5("pass1234"), "86");
        ChatData.Comment mine = seed("eva910", me, "我的看法");
        // The like is stored as both a name and an id, and the reply is linked both ways, by
        // parentId and in the replies list, so either lookup on the server finds it.
        mine.likedBy.add(other.userName);
        mine.likedIds.add(other.userId);
        ChatData.Comment reply = seed("eva911", other, "同意你的看法");
        reply.parentId = mine.id;
        mine.replies.add(reply);
        // Without the activities entry the home starts no pop-up ad, so the next screen is the one
        // the test opens.
        server.data().remove("activities");
        com.ixlelin.miaoba.ui.activity.main.MainActivity main = openHome("13900000015");
        waitUntil("the home data and its red packet", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        // Clears the screens the home has started so far, so next returns the one opened by the
        // tap.
        forgetStarted();
        main.findViewById(R.id.notify_image).performClick();
        com.ixlelin.miaoba.ui.activity.main.MainChatActivity chats = next(main);
        chats.findViewById(R.id.comment_rl).performClick();
        com.ixlelin.miaoba.ui.activity.hudong.ui.CommentAndFavortActivity mentions = next(chats);
        waitUntil("the reply", () -> visibleText(mentions).contains("同意你的看法"));
        mentions.findViewById(R.id.tab_liked).performClick();
        // The liked tab must show the liker's name and no longer the reply text, which shows that
        // the tab really switched.
        waitUntil("the like", () -> visibleText(mentions).contains(other.userName) && !visibleText(mentions).contains("同意你的看法"));
    }

    @Test
    public void aReplyGoesUnderItsComment() {
        ServerState.User other = server.addUser("13900000016", "x", "86");
        ChatData.Comment theirs = seed("eva920", other, "值得期待");
        logInHere("13900000017");
        CommentActivity screen = openComments();
        waitUntil("the comment", () -> row(screen, "值得期待") != null);
        // Tapping a comment's reply count opens the inline reply bar on the same screen rather
        // than a new one.
        row(screen, "值得期待").findViewById(R.id.comment_num).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.editText_ll).getVisibility());
        ((EditText) screen.findViewById(R.id.circleEt)).setText("说得对");
        screen.findViewById(R.id.sendBt).performClick();
        waitUntil("the reply on the server", () -> theirs.replies.size() == 1);
        assertEquals("说得对", theirs.replies.get(0).content);
        // The reply shows inside its parent's row, not as a row of its own.
        waitUntil("the reply under the comment", () -> textOf(row(screen, "值得期待")).contains("说得对"));
    }

    @Test
    public void aCommentNoticeOpensTheCommentWithItsReplies() {
        server.data().remove("activities"); // no pop-up ad to pass over
        ServerState.User other = server.addUser("13900000018", "x", "86");
        ChatData.Comment theirs = seed("eva930", other, "时间花得值");
        ChatData.Comment reply = seed("eva931", other, "下次还来");
        reply.parentId = theirs.id;
        theirs.replies.add(reply);
        // A home notice of data type 4 carrying the comment's name, code and id. Its home row is
        // found by title and date joined with a dash.
        com.google.gson.JsonObject notice = new com.google.gson.JsonObject();
        notice.addProperty("title", "你关注的评论有新回复");
        notice.addProperty("dateStr", "01-09");
        notice.addProperty("isClick", false);
        notice.addProperty("dataType", "4");
        notice.addProperty("evaName", "周明远");
        notice.addProperty("evaCode", CODE);
        notice.addProperty("evaId", theirs.id);
        server.dataList("notices").add(notice);
        com.ixlelin.miaoba.ui.activity.main.MainActivity main = openHome("13900000019");
        waitUntil("the notices and the home data", () -> HomeFeedTest.find(main.getWindow().getDecorView(), "你关注的评论有新回复-01-09") != null
                && visibleText(main).contains("秒吧，交易达人的时间"));
        forgetStarted();
        // The opened helper passes over any screen the home started earlier and builds the notice
        // list.
        HomeFeedTest.find(main.getWindow().getDecorView(), "你关注的评论有新回复-01-09").performClick();
        com.ixlelin.miaoba.ui.fragment.information.NoticeScrollActivity notices = HomeFeedTest.opened(main,
                com.ixlelin.miaoba.ui.fragment.information.NoticeScrollActivity.class);
        tapRow(notices.findViewById(R.id.notice_list), "你关注的评论有新回复");
        com.ixlelin.miaoba.ui.activity.hudong.ui.CommentDetailActivity detail = next(notices);
        // The detail title is built from the notice's name and code, in the same name(code) form
        // as the list.
        assertEquals("周明远(100003)", ((TextView) detail.findViewById(R.id.comment_title)).getText().toString());
        waitUntil("the comment", () -> visibleText(detail).contains("时间花得值"));
        // Replies are shown as the author's name, a colon and a space, then the content.
        waitUntil("its reply", () -> visibleText(detail).contains(other.userName + ": 下次还来"));
    }

    @Test
    public void writingWhileLoggedOutLeadsToLogin() {
        // No one is logged in here, so writing leads to login, which is told this screen's class
        // as the place to come back to.
        CommentActivity screen = openComments();
        screen.findViewById(R.id.to_comment_ll).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(CommentActivity.class.getName(), started.getStringExtra("fromPager"));
    }
}
