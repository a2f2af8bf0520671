/*
 * Simulates a search with fixed sample data. Construction sets a query and a contender, then
 * starts search in the view model's scope. search waits two seconds, posts a featured contender
 * and clears the searching flag. It then counts tries down from 3 to 0, one step per second.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel(app: Application) : AndroidViewModel(app) {

  data class Contender(
    @JvmField val name: String,
    @JvmField val league: Int,
    @JvmField val stars: Int,
  )

  private var mutableQuery = MutableLiveData<String>()
  private var mutableContenders = MutableLiveData<Contender>()
  private var mutableFeatured = MutableLiveData<Contender>()
  private var mutableSearching = MutableLiveData<Boolean>(true)
  private var mutableTries = MutableLiveData<Int>(3)

  @JvmField val query: LiveData<String> = mutableQuery
  @JvmField val contenders: LiveData<Contender> = mutableContenders
  @JvmField val featured: LiveData<Contender> = mutableFeatured
  @JvmField val searching: LiveData<Boolean> = mutableSearching
  @JvmField val tries: LiveData<Int> = mutableTries

  init {
    mutableQuery.setValue("Agosto")
    mutableContenders.setValue(Contender("Juan Perez", 9, 3))
    viewModelScope.launch {
      search()
    }
  }

  suspend fun search() {
    delay(2000)
    mutableFeatured.postValue(Contender("Lobito", 9, 4))
    mutableSearching.postValue(false)
    // Tries is set back to 3 before the countdown, so each run starts from the same value.
    mutableTries.postValue(3)
    // Count down once per second
    for (i in 1..3) {
      delay(1000L)
      // Over the three passes this posts 2, 1, then 0.
      mutableTries.postValue(3 - i)
    }
  }
}
