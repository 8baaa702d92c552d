/*
 * Exercises PlaylistRepository against a Room AppDatabase built on the Robolectric application,
 * holding three audios a, b and c. Tests go through the repository's name-based and id-based
 * calls, and for some steps straight to its DAOs. They read results back through getAllPlaylists.
 * The collection helper needs exactly one playlist named My Collection, so initializePlaylist must
 * run before it is called.
 */
package app.playlist

import androidx.room.Room
import app.media.AudioItem
import app.media.Playlist
import app.media.PlaylistAudioCrossRef
import com.ixtedex.video.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Audio playlists of "database-video" through PlaylistRepository, as the playlist screens use it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {
    private lateinit var database: AppDatabase
    private lateinit var repository: PlaylistRepository

    @Before
    fun openAsTheAppDoes() {
        // Destructive fallback and main-thread queries let the DAOs be called directly from the
        // test thread without migrations.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database-video")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        // as SingletonComponent hands the DAOs to the repository
        repository = PlaylistRepository(database.getPlaylistDao2(), database.getPlaylistDao(), database.getAudioDao())
        for (name in listOf("a", "b", "c")) {
            // Ids come from each name's hashCode, so the three rows get distinct ids, and no
            // assertion depends on their values.
            database.getAudioDao().insert(AudioItem(id = name.hashCode().toLong(), path = "/m/$name.mp3", name = "$name.mp3", displayName = "$name.mp3"))
        }
    }

    @After
    fun close() = database.close()

    /**
     * single throws unless exactly one playlist has that name, so a missing or duplicated
     * collection fails the test.
     */
    private fun collection() = runBlocking { repository.getAllPlaylists().single { it.name == "My Collection" } }

    @Test
    fun collectionIsCreatedOnceAndHoldsItsAudios() = runBlocking {
        repository.initializePlaylist()
        // A second call must not create a second playlist.
        repository.initializePlaylist()
        assertEquals(1, repository.getAllPlaylists().size)

        repository.addAudioToPlaylist("My Collection", "/m/a.mp3")
        // a.mp3 is added a second time here, yet the sorted list below holds it once, and adding
        // to an unknown name changes nothing.
        repository.addAudiosToPlaylist(collection().id, listOf("/m/b.mp3", "/m/c.mp3", "/m/a.mp3"))
        repository.addAudioToPlaylist("No such list", "/m/c.mp3")
        assertEquals(listOf("/m/a.mp3", "/m/b.mp3", "/m/c.mp3"), collection().audios.map { it.path }.sorted())
        assertTrue(repository.isInPlaylistWithName("My Collection", "/m/b.mp3"))
        assertFalse(repository.isInPlaylistWithName("No such list", "/m/b.mp3"))

        // a soft-deleted audio keeps its place but is not listed
        val c = database.getAudioDao().searchByName("c.mp3").single().apply { isDeleted = true }
        database.getAudioDao().update(c)
        assertEquals(listOf("/m/a.mp3", "/m/b.mp3"), collection().audios.map { it.path }.sorted())
        // isInPlaylistWithName still finds c, so membership survives the flag even though audios
        // hides the row.
        assertTrue(repository.isInPlaylistWithName("My Collection", "/m/c.mp3"))
        // an audio gone from the device is deleted by path, whatever its id
        database.getAudioDao().delete(AudioItem(path = "/m/b.mp3"))
        // Deleting b by path also drops it from the playlist, leaving only a.
        assertEquals(listOf("/m/a.mp3"), collection().audios.map { it.path })
    }

    @Test
    fun audiosLeaveByNameByIdByCrossRefAndWithTheirPlaylist() = runBlocking {
        repository.initializePlaylist()
        val id = collection().id
        repository.addAudiosToPlaylist(id, listOf("/m/a.mp3", "/m/b.mp3", "/m/c.mp3"))

        // The three removals use the playlist name, the playlist id and a raw cross-ref row, and
        // together they empty the playlist.
        repository.deleteAudioFromPlaylist("My Collection", "/m/a.mp3")
        repository.deleteAudioFromPlaylist(id, "/m/b.mp3")
        repository.playlistAudioCrossRefDao.delete(PlaylistAudioCrossRef("/m/c.mp3", id))
        assertTrue(collection().audios.isEmpty())

        // Replacing leaves exactly the given paths in the playlist.
        repository.replaceAudiosInPlaylist(id, arrayListOf("/m/b.mp3"))
        assertEquals(listOf("/m/b.mp3"), collection().audios.map { it.path })

        // editing keeps the id and the audios
        repository.playlistDao.update(Playlist(id = id, name = "Road", description = "Trip"))
        val road = repository.getAllPlaylists().single()
        assertEquals(listOf("Road", "Trip", "/m/b.mp3"), listOf(road.name, road.description, road.audios.single().path))

        // Deleting the playlist by id leaves no playlists at all.
        repository.playlistDao.deleteById(id)
        assertTrue(repository.getAllPlaylists().isEmpty())
    }
}
