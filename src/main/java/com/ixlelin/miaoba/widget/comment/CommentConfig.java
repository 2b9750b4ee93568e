package com.ixlelin.miaoba.widget.comment;

/**
 * What the comment input is for: a new comment (PUBLIC) or a reply (REPLY) to a user's reply,
 * with the list positions involved and the ids the server needs.
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    public int circlePosition = -1;
    public int commentPosition = -1;
    public Type commentType;
    public String parentId;
    public String replyUser;
    public String replayId;
    public String replayToId;
}
