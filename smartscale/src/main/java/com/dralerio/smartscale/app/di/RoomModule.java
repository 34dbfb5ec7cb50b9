/*
 * Builds one Room database file named "ac_ss_db" when the module is constructed, then hands Dagger
 * that database and each DAO taken from it as @Singleton bindings. The constructor needs the
 * Application before any provider runs, because every @Provides method reads the room field. Since
 * all DAOs come from one RoomDBHelper, they read and write the same database and schema version.
 */
package com.dralerio.smartscale.app.di;

import android.app.Application;

import androidx.room.Room;

import com.dralerio.smartscale.app.db.RoomDBHelper;
import com.dralerio.smartscale.app.db.RoomMigrations;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    /**
     * Created once per module instance, and every provider below returns this object or a DAO
     * obtained from it, so this module never opens a second database.
     */
    private final RoomDBHelper room;

    public RoomModule(Application application) {
        // The migrations form an unbroken chain from version 1 to 7, so an installed database at
        // any of those versions is upgraded step by step when Room first opens it; build() itself
        // does not open the file.
        room = Room.databaseBuilder(
                application,
                RoomDBHelper.class,
                "ac_ss_db"
        ).addMigrations(
                RoomMigrations.MIGRATION_1_2,
                RoomMigrations.MIGRATION_2_3,
                RoomMigrations.MIGRATION_3_4,
                RoomMigrations.MIGRATION_4_5,
                RoomMigrations.MIGRATION_5_6,
                RoomMigrations.MIGRATION_6_7
        ).build();
    }

    /**
     * Each DAO is fetched from the shared database rather than constructed here.
     */
    @Provides
    @Singleton
    MeasurementsDao provideMeasurementsDao() {
        return room.measurementsDao();
    }

    @Provides
    @Singleton
    ScaleDataDao provideSSDataDao() {
        return room.ssDataDao();
    }

    @Provides
    @Singleton
    UserDAO provideUserDAO() {
        return room.userDAO();
    }

    @Provides
    @Singleton
    BotMessageDao provideBotMessageDao() {
        return room.botMessageDao();
    }

    @Provides
    @Singleton
    TrainorDiteDao provideTrainorDiteDao() {
        return room.trainorDiteDao();
    }

    @Provides
    @Singleton
    MealsDao provideMealsDao() {
        return room.mealsDao();
    }

    @Provides
    @Singleton
    FSearchDao provideFSearchDao() {
        return room.fSearchDao();
    }

    /**
     * Returns the very instance held in room, so injected code sees the same database the DAOs
     * use.
     */
    @Provides
    @Singleton
    RoomDBHelper provideRoomDBHelper() {
        return room;
    }

}
