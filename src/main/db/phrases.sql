-- The phrase database that Room copies from assets (databases/phrases.db); build/android.sh makes it
-- with sqlite3. Schema and identity are those PhrasesDatabase_Impl creates and checks; user_version 1
-- is the database version, so Room opens the copy as it is. Each hash is the app's Alphabet.hash of
-- the phrase under LanguageConfig's Spanish alphabet, so a won game finds its row.
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `phrases` (`hash` INTEGER NOT NULL, `language` TEXT NOT NULL, `phrase` TEXT NOT NULL, `version` INTEGER NOT NULL, `solved` INTEGER NOT NULL, PRIMARY KEY(`hash`));
CREATE INDEX IF NOT EXISTS `index_phrases_language` ON `phrases` (`language`);
CREATE INDEX IF NOT EXISTS `index_phrase_solved` ON `phrases` (`solved`);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c436774769559433d0f6a07a582b9ca1');
INSERT INTO phrases (hash, language, phrase, version, solved) VALUES
(1541974872, 'es', 'Más vale tarde que nunca', 1, 0),
(-703516288, 'es', 'No hay mal que por bien no venga', 1, 0),
(-18088101, 'es', 'A quien madruga Dios le ayuda', 1, 0),
(633314878, 'es', 'En boca cerrada no entran moscas', 1, 0),
(1819314898, 'es', 'Camarón que se duerme se lo lleva la corriente', 1, 0),
(-331524263, 'es', 'Ojos que no ven corazón que no siente', 1, 0),
(317450529, 'es', 'Perro que ladra no muerde', 1, 0),
(911225112, 'es', 'Más vale pájaro en mano que cien volando', 1, 0),
(117881028, 'es', 'El que busca encuentra', 1, 0),
(1044194694, 'es', 'Dime con quién andas y te diré quién eres', 1, 0),
(519291172, 'es', 'A caballo regalado no se le mira el diente', 1, 0),
(-681138794, 'es', 'Al mal tiempo buena cara', 1, 0),
(-897152678, 'es', 'Cada loco con su tema', 1, 0),
(-545072102, 'es', 'De tal palo tal astilla', 1, 0),
(224167228, 'es', 'Donde hay humo hay fuego', 1, 0),
(841848648, 'es', 'El tiempo es oro', 1, 0),
(962952259, 'es', 'Hablando del rey de Roma', 1, 0),
(-1125404328, 'es', 'La práctica hace al maestro', 1, 0),
(588144028, 'es', 'Mucho ruido y pocas nueces', 1, 0),
(-619467344, 'es', 'No todo lo que brilla es oro', 1, 0),
(-1972540104, 'es', 'Poco a poco se llega lejos', 1, 0),
(-1500905950, 'es', 'Quien ríe último ríe mejor', 1, 0),
(1741916658, 'es', 'Agua que no has de beber déjala correr', 1, 0),
(-1833731137, 'es', 'Cría cuervos y te sacarán los ojos', 1, 0),
(1004359802, 'es', 'Del dicho al hecho hay mucho trecho', 1, 0),
(-762921911, 'es', 'El hábito no hace al monje', 1, 0),
(1354397352, 'es', 'Más sabe el diablo por viejo que por diablo', 1, 0),
(538832553, 'es', 'No por mucho madrugar amanece más temprano', 1, 0),
(-1744327062, 'es', 'Zapatero a tus zapatos', 1, 0),
(-1385322793, 'es', 'Genio y figura hasta la sepultura', 1, 0),
(677948253, 'es', 'Borrón y cuenta nueva', 1, 0),
(-1456494743, 'es', 'Año de nieves año de bienes', 1, 0);
