/*
 * Writes ChatBean objects into the store through a native cursor and returns their stored ids. The
 * store gets the nested Factory from ChatBean_ and creates cursors through it, one for each
 * transaction it opens. The cached property ids are read from ChatBean_ when this class loads.
 */
package com.selvanor.aichat.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "ChatBean".
 */
@SuppressWarnings("unused")
public final class ChatBeanCursor extends Cursor<ChatBean> {
/**
 * Internal usage only.
 */
static final class Factory implements CursorFactory<ChatBean> {
    @Override
    public Cursor<ChatBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        return new ChatBeanCursor(tx, cursor, boxStore);
    }
}

    private static final ChatBean_.ChatBeanIdGetter ID_GETTER = ChatBean_.__ID_GETTER;

    private final static int __ID_conversationId = ChatBean_.conversationId.id;
    private final static int __ID_conversationType = ChatBean_.conversationType.id;
    private final static int __ID_msg = ChatBean_.msg.id;
    private final static int __ID_msgType = ChatBean_.msgType.id;
    private final static int __ID_time = ChatBean_.time.id;

    public ChatBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or relation properties of the object.
     *
     * @return The ID of the object within its database table.
     */
    @Override
    public final long put(ChatBean entity) {
        String msg = entity.getMsg();
        // A null msg gets property id 0, so its string slot carries no value and nothing is
        // written for it.
        int __id3 = msg != null ? __ID_msg : 0;

        // A single call writes the whole object, so it carries both the first and the complete
        // flags. The four string slots hold only msg, then come the two long slots, the two int
        // slots and zero-id fillers. The call returns the id under which the object was stored.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, msg, 0, null, 0, null, 0, null,
                __ID_conversationId, entity.getConversationId(), __ID_time, entity.getTime(),
                __ID_conversationType, entity.getConversationType(),
                __ID_msgType, entity.getMsgType(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Copies the stored id back so the object carries its database id after the put.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
