package space.lanlaria.choky.data;

import app.data.PhraseDao;

import f.p.g_2;

/**
 * Database of phrases. phraseDao() gives access to them.
 */
public abstract class PhrasesDatabase extends g_2 {
    public abstract PhraseDao phraseDao();
}
