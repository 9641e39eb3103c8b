/*
 * Holds the static metadata the store needs for EssayBean: its names, entity id 2, ten Property
 * objects, an id getter and the cursor factory. The static block builds each Property with
 * __INSTANCE as owner and gathers them in __ALL_PROPERTIES, and the EntityInfo getters only return
 * these statics. EssayBeanCursor copies the property ids from here. MyObjectBox must give each
 * property the same id, including id 10 for createTimeStr.
 */
package com.selvanor.aichat.bean.create;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EssayBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EssayBean_ implements EntityInfo<EssayBean> {

    public static final String __DB_NAME = "EssayBean";

    /**
     * Matches entity id 2 in the lastEntityId call and in the EssayBean entry of MyObjectBox.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "EssayBean";

    public static final Property<EssayBean> id;

    public static final Property<EssayBean> typeName;

    public static final Property<EssayBean> requestTextLength;

    public static final Property<EssayBean> responseTextLength;

    public static final Property<EssayBean> createTime;

    public static final Property<EssayBean> createTimeStr;

    public static final Property<EssayBean> requestMsg;

    public static final Property<EssayBean> systemPrompt;

    public static final Property<EssayBean> inputBody;

    public static final Property<EssayBean> essay;

    @Internal
    static final EssayBeanIdGetter __ID_GETTER = new EssayBeanIdGetter();

    /**
     * Must stay above the static block because static initializers run in text order and each
     * Property takes this instance as its owner.
     */
    public static final EssayBean_ __INSTANCE = new EssayBean_();

    public static final Property<EssayBean>[] __ALL_PROPERTIES;

    public static final Property<EssayBean> __ID_PROPERTY;

    @Override
    public Class<EssayBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Set while the class loads, before any caller can reach getEntityClass through __INSTANCE.
     */
    public static final Class<EssayBean> __ENTITY_CLASS = EssayBean.class;

    @Override
    public Property<EssayBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EssayBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EssayBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EssayBean> getCursorFactory() {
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
     * Reads the id straight from the object; EssayBeanCursor.getId delegates here.
     */
    @Internal
    static final class EssayBeanIdGetter implements IdGetter<EssayBean> {
        @Override
        public long getId(EssayBean object) {
            return object.getId();
        }
    }

    static {
        // Primitive types must match the field types on EssayBean, for example int.class for
        // the two length counts.
        // Arguments are the ordinal, the model property id, the type and the name. true marks the
        // ID property, stored as "id".
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        typeName = new Property<>(__INSTANCE, 1, 2, String.class, "typeName");
        requestTextLength = new Property<>(__INSTANCE, 2, 3, int.class, "requestTextLength");
        responseTextLength = new Property<>(__INSTANCE, 3, 4, int.class, "responseTextLength");
        createTime = new Property<>(__INSTANCE, 4, 5, long.class, "createTime");
        // Ordinal 5 but property id 10: the ordinal follows the position in the array, while the
        // id has to match MyObjectBox and the cursor.
        createTimeStr = new Property<>(__INSTANCE, 5, 10, String.class, "createTimeStr");
        // From here on the ordinal equals the property id: 6/6 for requestMsg, and so on up to 9/9
        // for essay.
        requestMsg = new Property<>(__INSTANCE, 6, 6, String.class, "requestMsg");
        systemPrompt = new Property<>(__INSTANCE, 7, 7, String.class, "systemPrompt");
        inputBody = new Property<>(__INSTANCE, 8, 8, String.class, "inputBody");
        essay = new Property<>(__INSTANCE, 9, 9, String.class, "essay");
        // The order here fixes the ordinals. A new field has to be added here, in MyObjectBox with
        // a fresh id and in EssayBeanCursor.put.
        __ALL_PROPERTIES = new Property[]{
            id,
            typeName,
            requestTextLength,
            responseTextLength,
            createTime,
            createTimeStr,
            requestMsg,
            systemPrompt,
            inputBody,
            essay
        };
        // The property that getIdProperty returns.
        __ID_PROPERTY = id;
    }

    /**
     * The store uses this factory to open an EssayBeanCursor for a transaction.
     */
    @Internal
    public static final CursorFactory<EssayBean> __CURSOR_FACTORY = new EssayBeanCursor.Factory();
}
