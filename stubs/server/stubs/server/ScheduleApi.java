// Stand-in of the app's backend server: the weekly "communication gap" timetable, its switch and whether a user may be messaged now (user/...).
package stubs.server;

import static stubs.server.Api.map;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ScheduleApi {

	private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";

	private ScheduleApi() {
	}

	public static void register(StubServer server) {
		server.route("user/getTimeList/", ScheduleApi::getTimeList);
		server.route("user/createSchedule/", ScheduleApi::createSchedule);
		server.route("user/deleteSchedule/", ScheduleApi::deleteSchedule);
		server.route("user/checkedSchedule/", ScheduleApi::checkedSchedule);
		server.route("user/cancelSchedule/", ScheduleApi::cancelSchedule);
		server.route("user/getScheduleSwitchStatus/", ScheduleApi::getSwitch);
		server.route("user/updateScheduleSwitchStatus/", ScheduleApi::updateSwitch);
		server.route("user/isSchedule/", ScheduleApi::isSchedule);
		server.route("user/getCheckedTimeList/", ScheduleApi::getCheckedTimeList);
	}

	/** → 7 arrays (Sunday first) of the caller's slots {id, type 0 built-in / 1 own, status 1 chosen, start, end} */
	static Object getTimeList(Call call) throws Fail {
		return week(call.store(), call.requireUser(), false);
	}

	/** weekday 0–6 (Sunday 0), start, end "HH:mm" → that day's slots; the new slot is chosen. */
	static Object createSchedule(Call call) throws Fail {
		User user = call.requireUser();
		int day = call.requireInt("weekday");
		String start = call.require("start").trim();
		String end = call.require("end").trim();
		if (day < 0 || day > 6) {
			throw new Fail("weekday must be 0 to 6");
		}
		if (!start.matches(TIME) || !end.matches(TIME)) {
			throw new Fail("times must be given as HH:mm");
		}
		if (end.compareTo(start) <= 0) {
			throw new Fail("the end must come after the start");
		}
		for (Slot slot : call.store().slots(user)) {
			if (slot.day == day && slot.start.equals(start) && slot.end.equals(end)) {
				throw new Fail("this time slot already exists");
			}
		}
		call.store().addSlot(user, day, start, end);
		return day(call.store(), user, day, false);
	}

	/** schedule_id of the caller's own (type 1) slot → that day's slots */
	static Object deleteSchedule(Call call) throws Fail {
		User user = call.requireUser();
		Slot slot = requireSlot(call, user);
		if (slot.type == Slot.BUILT_IN) {
			throw new Fail("built-in time slots cannot be deleted");
		}
		call.store().slots(user).remove(slot);
		return day(call.store(), user, slot.day, false);
	}

	/** schedule_id → the slot is chosen; that day's slots */
	static Object checkedSchedule(Call call) throws Fail {
		User user = call.requireUser();
		Slot slot = requireSlot(call, user);
		slot.status = 1;
		return day(call.store(), user, slot.day, false);
	}

	/** schedule_id → the slot is no longer chosen; that day's slots */
	static Object cancelSchedule(Call call) throws Fail {
		User user = call.requireUser();
		Slot slot = requireSlot(call, user);
		slot.status = 0;
		return day(call.store(), user, slot.day, false);
	}

	/** → {status}: 1 when the caller may be messaged only in their chosen slots */
	static Object getSwitch(Call call) throws Fail {
		return map("status", call.requireUser().scheduleSwitch);
	}

	/** status 1 | 0 */
	static Object updateSwitch(Call call) throws Fail {
		User user = call.requireUser();
		int status = call.requireInt("status");
		if (status != 0 && status != 1) {
			throw new Fail("status must be 0 or 1");
		}
		user.scheduleSwitch = status;
		return map("status", status);
	}

	/** UID → {is_schedule}: true when that user's switch is off or now (server time) falls in one of their chosen slots */
	static Object isSchedule(Call call) throws Fail {
		call.requireUser();
		User other = requireOther(call);
		boolean open = other.scheduleSwitch == 0;
		if (!open) {
			ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(call.store().now()), ZoneId.systemDefault());
			int today = now.getDayOfWeek().getValue() % 7;
			String time = String.format("%02d:%02d", now.getHour(), now.getMinute());
			for (Slot slot : call.store().slots(other)) {
				if (slot.status == 1 && slot.day == today && slot.start.compareTo(time) <= 0 && time.compareTo(slot.end) < 0) {
					open = true;
				}
			}
		}
		return map("is_schedule", open);
	}

	/** UID → {status (that user's switch), timelist: 7 arrays of their chosen slots} */
	static Object getCheckedTimeList(Call call) throws Fail {
		call.requireUser();
		User other = requireOther(call);
		return map("status", other.scheduleSwitch, "timelist", week(call.store(), other, true));
	}

	private static List<Object> week(Store store, User user, boolean chosenOnly) {
		List<Object> week = new ArrayList<>();
		for (int day = 0; day < 7; day++) {
			week.add(day(store, user, day, chosenOnly));
		}
		return week;
	}

	/** The day's slots by time. */
	private static List<Object> day(Store store, User user, int day, boolean chosenOnly) {
		List<Slot> slots = new ArrayList<>();
		for (Slot slot : store.slots(user)) {
			if (slot.day == day && (!chosenOnly || slot.status == 1)) {
				slots.add(slot);
			}
		}
		slots.sort(Comparator.comparing((Slot s) -> s.start).thenComparing(s -> s.end));
		List<Object> list = new ArrayList<>();
		for (Slot slot : slots) {
			list.add(map("id", slot.id, "type", slot.type, "status", slot.status, "start", slot.start, "end", slot.end));
		}
		return list;
	}

	private static Slot requireSlot(Call call, User user) throws Fail {
		String id = call.require("schedule_id").trim();
		for (Slot slot : call.store().slots(user)) {
			if (String.valueOf(slot.id).equals(id)) {
				return slot;
			}
		}
		throw new Fail("no such time slot");
	}

	private static User requireOther(Call call) throws Fail {
		User other = call.store().user(call.require("UID"));
		if (other == null) {
			throw new Fail("no such user");
		}
		return other;
	}
}
