/*
 * Describes the database schema for ChatBean and EssayBean as a binary model and hands it to a
 * BoxStoreBuilder. builder() calls getModel(), which records the highest entity, index and
 * relation ids and then lets each buildEntity method add one entity with its properties before
 * build() serializes the model. builder() then registers the ChatBean_ and EssayBean_ singletons,
 * so the entity and property ids written here must match the ids those classes and the cursors
 * use.
 */
package com.selvanor.aichat.bean;

/** In-memory model data used to build the BoxStore, e.g. via MyObjectBox.builder(). */
public class MyObjectBox {
  /**
   * Each call builds a fresh model and returns a builder that the caller still has to configure
   * and build into a store.
   */
  public static io.objectbox.BoxStoreBuilder builder() {
    io.objectbox.BoxStoreBuilder builder = new io.objectbox.BoxStoreBuilder(getModel());
    builder.entity(com.selvanor.aichat.bean.chat.ChatBean_.__INSTANCE);
    builder.entity(com.selvanor.aichat.bean.create.EssayBean_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    io.objectbox.ModelBuilder modelBuilder = new io.objectbox.ModelBuilder();
    // Entity id 2 is the highest in use, and this uid repeats the one EssayBean receives below;
    // the two must stay equal.
    modelBuilder.lastEntityId(2, 7733660892930996265L);
    // Neither entity has indexes or relations, so both last ids are zero.
    modelBuilder.lastIndexId(0, 0);
    modelBuilder.lastRelationId(0, 0);

    buildEntityChatBean(modelBuilder);
    buildEntityEssayBean(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityChatBean(io.objectbox.ModelBuilder modelBuilder) {
    io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatBean");
    // lastPropertyId names property 6, time, which is the highest id for this entity; its uid
    // repeats the one given to time.
    entityBuilder.id(1, 8140523040660607581L).lastPropertyId(6, 4050716910146747776L);
      // Tells the store to create ChatBean objects through their no-argument constructor.
      entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

    // The ID flag makes id the key property, and its id of 1 matches id in ChatBean_.
    entityBuilder.property("id", io.objectbox.model.PropertyType.Long)
        .id(1, 5539845109197282858L)
        .flags(io.objectbox.model.PropertyFlags.ID);
    entityBuilder.property("conversationId", io.objectbox.model.PropertyType.Long)
        .id(2, 1230793226718590370L);
    entityBuilder.property("conversationType", io.objectbox.model.PropertyType.Int)
        .id(3, 5093593227013902184L);
    entityBuilder.property("msg", io.objectbox.model.PropertyType.String)
        .id(4, 4455265790937714613L);
    entityBuilder.property("msgType", io.objectbox.model.PropertyType.Int)
        .id(5, 5578901043997978443L);
    entityBuilder.property("time", io.objectbox.model.PropertyType.Long)
        .id(6, 4050716910146747776L);

    entityBuilder.entityDone();
  }

  private static void buildEntityEssayBean(io.objectbox.ModelBuilder modelBuilder) {
    io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EssayBean");
    // lastPropertyId is 10, not 9, because createTimeStr holds id 10 while requestMsg through
    // essay hold 6 to 9.
    entityBuilder.id(2, 7733660892930996265L).lastPropertyId(10, 1313573871546262811L);
      entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

    entityBuilder.property("id", io.objectbox.model.PropertyType.Long)
        .id(1, 1357782413371705912L)
        .flags(io.objectbox.model.PropertyFlags.ID);
    entityBuilder.property("typeName", io.objectbox.model.PropertyType.String)
        .id(2, 7205770927142735682L);
    entityBuilder.property("requestTextLength", io.objectbox.model.PropertyType.Int)
        .id(3, 108251850319999848L);
    entityBuilder.property("responseTextLength", io.objectbox.model.PropertyType.Int)
        .id(4, 3417842961581951426L);
    entityBuilder.property("createTime", io.objectbox.model.PropertyType.Long)
        .id(5, 5235509207396468672L);
    // Listed sixth but carries id 10; ids, not positions, link it to EssayBean_ and
    // EssayBeanCursor.
    entityBuilder.property("createTimeStr", io.objectbox.model.PropertyType.String)
        .id(10, 1313573871546262811L);
    entityBuilder.property("requestMsg", io.objectbox.model.PropertyType.String)
        .id(6, 1448652469836373260L);
    entityBuilder.property("systemPrompt", io.objectbox.model.PropertyType.String)
        .id(7, 846669200662179494L);
    entityBuilder.property("inputBody", io.objectbox.model.PropertyType.String)
        .id(8, 426187908674944443L);
    entityBuilder.property("essay", io.objectbox.model.PropertyType.String)
        .id(9, 2258036658373141459L);

    entityBuilder.entityDone();
  }
}
