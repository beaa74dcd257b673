/*
 * Holds the decoded result of sending a message, with readable string forms for it and its nested
 * details.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class SendMessageEntity {

    public MessageBean message;
    public int status;

    @Override
    public String toString() {
        // Concatenation calls MessageBean.toString, or prints null when message is absent.
        return "SendMessageEntity{" +
                "status=" + status +
                ", message=" + message +
                '}';
    }

    public static class MessageBean {

        public String messageId;
        public String fromId;
        public String toId;
        public String status;

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null shows as 'null'.
            return "MessageBean{" +
                    "messageId='" + messageId + '\'' +
                    ", fromId='" + fromId + '\'' +
                    ", toId='" + toId + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
