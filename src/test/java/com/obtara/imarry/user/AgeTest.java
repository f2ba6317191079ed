package com.obtara.imarry.user;

import static org.junit.Assert.assertEquals;

import com.jess.arms.utils.ToolDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

/** The age homepages, cards and lists show (ToolDateTime.getAge): whole years, on and around a birthday. */
@RunWith(RobolectricTestRunner.class)
public class AgeTest {
    @Test
    public void ageCountsWholeYearsOnAndAroundABirthdayInLeapAndOtherYears() {
        LocalDate today = LocalDate.now();
        // born 30 to 33 years ago (one of them a leap year), from two days before today's date to two after
        for (int years = 30; years <= 33; years++) {
            for (int days = -2; days <= 2; days++) {
                LocalDate born = today.minusYears(years).plusDays(days);
                long millis = born.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                assertEquals("born " + born, String.valueOf(Period.between(born, today).getYears()), ToolDateTime.getAge(millis));
            }
        }
    }
}
