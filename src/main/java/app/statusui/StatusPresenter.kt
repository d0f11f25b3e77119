/*
 * Builds the status list shown to the user and passes it to the listener. refreshStatusTabs first
 * makes sure the own status, the row with id -1, exists, or refreshes its photo when statuses
 * already exist. It then walks every stored status and pairs each with its messages sorted newest
 * first. The own status is always kept, while any other status without messages is left out. The
 * finished items go to StatusListener.onItemsLoaded in ascending order of the status createdTime.
 */
package app.statusui

import di.AppContextHolder
import app.status.Status
import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import java.util.Comparator
import java.util.Date
import util.DateUtilities
import util.SharedPreferencesManager

class StatusPresenter(
	private val dataBaseHelper: ConversationDatabaseHelper,
	private val viewable: StatusListener,
	private val sharedPreferancesManager: SharedPreferencesManager,
) {

	companion object {
		private val SHOW_STATUS_TAB_KEY = "IS_SHOW_CREATE_STATUS_TAB_VIEV"
	}

	fun refreshStatusTabs() {
		val statuses = mutableListOf<StatusItem>()

		val dbstatuses = dataBaseHelper.getAllStatuses()

		// The check uses getAllStatuses, but the own status is then looked up through
		// statusDao.getAll(). A null or empty result inserts a new own status instead of updating
		// an existing one.
		if (!dbstatuses.isNullOrEmpty()) {

			val status = dataBaseHelper.statusDao.getAll().find { it.id == -1 }
			if (status != null) {
				val myStatusDao = dataBaseHelper.statusDao

				val list = dataBaseHelper.statusMessageDao.getAll()

				// The own status takes the image of its newest message.
				myStatusDao.insert(
					status.copy(
						photo = list
							.sortedWith(EntryRecencyComparator())
							.filter { it.statusId == -1 }
							.firstOrNull()?.statusImageUrl ?: ""
					)
				)
			}
		} else {

			// No statuses yet: create the own status entry.
			dataBaseHelper.statusDao.insertAll(
				Status(
					-1,
					-1,
					AppContextHolder.context.getString(R.string.My_status),
					"",

					DateUtilities().toDisplayDate(Date().time)
				)
			)
		}

		// Reads statusDao again so that an own status inserted just above is included.
		for (status in dataBaseHelper.statusDao.getAll()) {

			if (status.id == -1) {

				// Will ALWAYS show you own status
				// Even ig your entrycount is 0

				val sortedMessages =
					dataBaseHelper.statusMessageDao.getAll()
						.sortedWith(ItemRecencyComparator())

				val statusMessages = sortedMessages
					.filter { it.statusId == status.id }

				// Unlike the first pass, only PHOTO-type messages count here, and the photo
				// becomes null when the own status has none.
				val latestPhoto =
					statusMessages.firstOrNull { it.statusMessageType == StatusMessageType.PHOTO }

				val s = status.copy(photo = latestPhoto?.statusImageUrl)

				val child = dataBaseHelper.statusMessageDao.getAll()
					.sortedWith(PhotoRecencyComparator())
					.filter { it.statusId == status.id }

				statuses.add(StatusItem(s, statusMessageList = child))

			} else {

				val sortedMessages =
					dataBaseHelper.statusMessageDao.getAll()
						.sortedWith(ThreadRecencyComparator())

				val statusMessages = sortedMessages
					.filter { it.statusId == status.id }

				// A status other than -1 that has no messages produces no item at all.
				if (statusMessages.isNotEmpty()) {
					val statusesAlt =
						dataBaseHelper.statusMessageDao.getAll()
							.sortedWith(AttachmentRecencyComparator())

					val messagesOfStatus = statusesAlt
						.filter { it.statusId == status.id }

					statuses.add(StatusItem(status, statusMessageList = messagesOfStatus))
				}

			}
		}

		viewable.onItemsLoaded(statuses.sortedWith(SectionOrderComparator()))
	}

	/**
	 * Sorts by ascending createdTime, so earlier statuses come first in the list given to
	 * onItemsLoaded.
	 */
	class SectionOrderComparator : Comparator<StatusItem> {
		override fun compare(item1: StatusItem, item2: StatusItem): Int {
			return compareValues(item1.status.createdTime, item2.status.createdTime)
		}
	}

	/**
	 * Sorts newest first by swapping the arguments. For createdTime 5 and 9, compare(5, 9) returns
	 * compareValues(9, 5), which is positive, so 9 goes first. sortedWith is stable, so messages
	 * with equal times keep their stored order. The four message comparators below use the same
	 * rule.
	 */
	class PhotoRecencyComparator : Comparator<StatusMessage> {
		override fun compare(a: StatusMessage, b: StatusMessage): Int {
			return compareValues(b.createdTime, a.createdTime)
		}
	}

	class ThreadRecencyComparator : Comparator<StatusMessage> {
		override fun compare(a: StatusMessage, b: StatusMessage): Int {
			return compareValues(b.createdTime, a.createdTime)
		}
	}

	class AttachmentRecencyComparator : Comparator<StatusMessage> {
		override fun compare(a: StatusMessage, b: StatusMessage): Int {
			return compareValues(b.createdTime, a.createdTime)
		}
	}

	class ItemRecencyComparator : Comparator<StatusMessage> {
		override fun compare(a: StatusMessage, b: StatusMessage): Int {
			return compareValues(b.createdTime, a.createdTime)
		}
	}

	class EntryRecencyComparator : Comparator<StatusMessage> {
		override fun compare(a: StatusMessage, b: StatusMessage): Int {
			return compareValues(b.createdTime, a.createdTime)
		}
	}
}
