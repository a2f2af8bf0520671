/*
 * Room database that gives access to phrases through its PhraseDao.
 */
package space.lanlaria.choky.data;

import app.data.PhraseDao;

import androidx.room.RoomDatabase;

public abstract class PhrasesDatabase extends RoomDatabase {
    public abstract PhraseDao phraseDao();
}
