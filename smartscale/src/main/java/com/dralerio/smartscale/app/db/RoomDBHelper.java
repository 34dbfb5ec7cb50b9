/*
 * Room database type that exposes seven DAOs through abstract accessors; Room's concrete subclass
 * of it supplies each implementation, all sharing one open database, so callers obtain their DAOs
 * here instead of constructing them.
 */
package com.dralerio.smartscale.app.db;

import androidx.room.RoomDatabase;

import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

public abstract class RoomDBHelper extends RoomDatabase
{
    public abstract UserDAO userDAO();
    public abstract ScaleDataDao ssDataDao();
    public abstract MeasurementsDao measurementsDao();
    public abstract BotMessageDao botMessageDao();
    public abstract TrainorDiteDao trainorDiteDao();
    public abstract MealsDao mealsDao();
    public abstract FSearchDao fSearchDao();
}
