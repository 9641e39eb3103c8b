/*
 * Writes EssayBean objects into the store through a native cursor. put sends the properties in two
 * collect calls because one call has only four string slots and the entity has six strings. The
 * first call starts the record with four strings. The second passes the entity id, the remaining
 * strings and the numbers, and returns the stored id. The property ids come from EssayBean_.
 */
package com.selvanor.aichat.bean.create;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "EssayBean".
 */
@SuppressWarnings("unused")
public final class EssayBeanCursor extends Cursor<EssayBean> {
/**
 * Internal usage only.
 */
static final class Factory implements CursorFactory<EssayBean> {
    @Override
    public Cursor<EssayBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        return new EssayBeanCursor(tx, cursor, boxStore);
    }
}

    private static final EssayBean_.EssayBeanIdGetter ID_GETTER = EssayBean_.__ID_GETTER;

    private final static int __ID_typeName = EssayBean_.typeName.id;
    private final static int __ID_requestTextLength = EssayBean_.requestTextLength.id;
    private final static int __ID_responseTextLength = EssayBean_.responseTextLength.id;
    private final static int __ID_createTime = EssayBean_.createTime.id;
    private final static int __ID_createTimeStr = EssayBean_.createTimeStr.id;
    private final static int __ID_requestMsg = EssayBean_.requestMsg.id;
    private final static int __ID_systemPrompt = EssayBean_.systemPrompt.id;
    private final static int __ID_inputBody = EssayBean_.inputBody.id;
    private final static int __ID_essay = EssayBean_.essay.id;

    public EssayBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EssayBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EssayBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or relation properties of the object.
     *
     * @return The ID of the object within its database table.
     */
    @Override
    public final long put(EssayBean entity) {
        String typeName = entity.getTypeName();
        // Each null string maps to property id 0, so its slot is skipped and nothing is written.
        int __id2 = typeName != null ? __ID_typeName : 0;
        String createTimeStr = entity.getCreateTimeStr();
        int __id6 = createTimeStr != null ? __ID_createTimeStr : 0;
        String requestMsg = entity.getRequestMsg();
        int __id7 = requestMsg != null ? __ID_requestMsg : 0;
        String systemPrompt = entity.getSystemPrompt();
        int __id8 = systemPrompt != null ? __ID_systemPrompt : 0;

        // The first of the two calls passes id 0 and PUT_FLAG_FIRST, which starts the record
        // without finishing it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, typeName, __id6, createTimeStr, __id7, requestMsg, __id8, systemPrompt);

        // These two strings did not fit into the four string slots of the first call.
        String inputBody = entity.getInputBody();
        int __id9 = inputBody != null ? __ID_inputBody : 0;
        String essay = entity.getEssay();
        int __id10 = essay != null ? __ID_essay : 0;

        // This closing call passes the real id and PUT_FLAG_COMPLETE. createTime fills a long
        // slot, the two length counts fill int slots, and zero ids fill the unused slots.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, inputBody, __id10, essay, 0, null, 0, null,
                __ID_createTime, entity.getCreateTime(), __ID_requestTextLength, entity.getRequestTextLength(),
                __ID_responseTextLength, entity.getResponseTextLength(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);

        // Copies the stored id back onto the object.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
