/*
 * Checks two things about PhraseStorage. It returns the given fallback when nothing is saved under
 * a key. A saved GameData also comes back equal from a second, new PhraseStorage on the same
 * application, so the value lives in the application's storage and not in the instance. setUp
 * clears the app's static state first.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import app.data.storage.PhraseStorage;
import app.game.engine.GameData;
import app.game.engine.GameStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import space.lanlaria.choky.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PhraseStorageTest {
    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
    }

    @Test
    public void savesAndLoadsAGame() {
        PhraseStorage storage = new PhraseStorage(RuntimeEnvironment.getApplication());
        GameData fallback = new GameData("", "es");
        assertEquals(fallback, storage.load("game", fallback));

        // The accented text and a timestamp past the int range check that text and long numbers
        // survive storage unchanged.
        GameData data = new GameData("Borrón y cuenta nueva", "es", GameStatus.High, "AZ", 1234567890123L);
        storage.save("game", data);
        assertEquals(data, new PhraseStorage(RuntimeEnvironment.getApplication()).load("game", fallback));
    }
}
