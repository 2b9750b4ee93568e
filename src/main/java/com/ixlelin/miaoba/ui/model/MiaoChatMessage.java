/*
 * Constants for chat message kinds and directions; STATUS and SEND share the value 1, so an int
 * cannot distinguish them.
 */
package com.ixlelin.miaoba.ui.model;

public class MiaoChatMessage {
    /**
     * message type; 文字、图片、语音、发送、接收
     */
    public static final String txt_type = "txt";
    public static final String img_type = "img";
    public static final String voice_type = "audio";
    public static final int STATUS = 1;
    public static final int SEND = 1;
    public static final int RECEIVE = 2;
}
