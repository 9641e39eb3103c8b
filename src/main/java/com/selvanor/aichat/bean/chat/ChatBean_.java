/*
 * Holds the static metadata the store needs for ChatBean: its names, entity id 1, one Property per
 * field, an id getter and the cursor factory. The static block creates each Property with
 * __INSTANCE as owner and collects them in __ALL_PROPERTIES. The EntityInfo getters only return
 * these statics. ChatBeanCursor copies the property ids from here when it loads.
 */
package com.selvanor.aichat.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ChatBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChatBean_ implements EntityInfo<ChatBean> {

    public static final String __DB_NAME = "ChatBean";

    /**
     * Must equal the entity id 1 that MyObjectBox gives ChatBean.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "ChatBean";

    public static final Property<ChatBean> id;

    public static final Property<ChatBean> conversationId;

    public static final Property<ChatBean> conversationType;

    public static final Property<ChatBean> msg;

    public static final Property<ChatBean> msgType;

    public static final Property<ChatBean> time;

    @Internal
    static final ChatBeanIdGetter __ID_GETTER = new ChatBeanIdGetter();

    /**
     * Must stay above the static block: Java runs static initializers in text order, and every
     * Property receives this instance.
     */
    public static final ChatBean_ __INSTANCE = new ChatBean_();

    public static final Property<ChatBean>[] __ALL_PROPERTIES;

    public static final Property<ChatBean> __ID_PROPERTY;

    @Override
    public Class<ChatBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<ChatBean> __ENTITY_CLASS = ChatBean.class;

    @Override
    public Property<ChatBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id straight from the object; ChatBeanCursor.getId delegates here.
     */
    @Internal
    static final class ChatBeanIdGetter implements IdGetter<ChatBean> {
        @Override
        public long getId(ChatBean object) {
            return object.getId();
        }
    }

    static {
        // Primitive types (long.class, int.class) have to match the field types on ChatBean.
        // The arguments are the ordinal (position in __ALL_PROPERTIES), the model property id, the
        // type and the name. true marks the ID property, whose stored name is "id".
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // Model ids 2 to 6 match the ids MyObjectBox assigns to these properties.
        conversationId = new Property<>(__INSTANCE, 1, 2, long.class, "conversationId");
        conversationType = new Property<>(__INSTANCE, 2, 3, int.class, "conversationType");
        msg = new Property<>(__INSTANCE, 3, 4, String.class, "msg");
        msgType = new Property<>(__INSTANCE, 4, 5, int.class, "msgType");
        time = new Property<>(__INSTANCE, 5, 6, long.class, "time");
        // A new field has to be added here, in MyObjectBox with a new id, and in
        // ChatBeanCursor.put.
        __ALL_PROPERTIES = new Property[]{
            id,
            conversationId,
            conversationType,
            msg,
            msgType,
            time
        };
        __ID_PROPERTY = id;
    }

    /**
     * The store uses this to open a ChatBeanCursor for a transaction.
     */
    @Internal
    public static final CursorFactory<ChatBean> __CURSOR_FACTORY = new ChatBeanCursor.Factory();
}
