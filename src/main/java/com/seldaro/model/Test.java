/*
 * Measures the time elapsed since a stored moment. When CommonKeys.date is null, it records the
 * current time there. Otherwise it parses that stored text back into a Date and logs the gap as
 * days, hours, minutes and seconds.
 */
package com.seldaro.model;

import android.os.SystemClock;
import android.util.Log;

import com.seldaro.Utile.CommonKeys;

import java.util.Calendar;
import java.util.Date;

public class Test
{
    public static void main(String[] args)
    {
        Calendar calendar = Calendar.getInstance();

        if(CommonKeys.date!=null)
        {

            Date otherDate = calendar.getTime();
            try
            {
                otherDate.toString();
                Date date1 = new Date(CommonKeys.date);

                long diff = otherDate.getTime() - date1.getTime();
                long seconds = diff/1000 % 60;
                long minutes = diff/(60*1000) % 60;
                long hours = diff/(60*60*1000) % 24;
                // Each unit is taken modulo the next one up: a gap of 90,061,000 ms gives 1 day, 1
                // hour, 1 minute and 1 second.
                long days = diff / ((24 * 60 * 60 * 1000));


                Log.e("test","days=>"+days);
                Log.e("test","diffHours=>"+hours);
                Log.e("test","diffMinutes=>"+minutes);
                Log.e("test","diffSeconds=>"+seconds);

            }
            catch(java.lang.Exception e)
            {
                e.printStackTrace();
                // Stored text that Date cannot parse lands here and is logged rather than ending
                // main with an exception.
                Log.e("test","Errr=>"+e.toString());
            }
        }
        else
        {
            Log.e("test","nullllll=>");
            // Once the time is saved as text, the next call takes the parsing branch above.
            CommonKeys.date = calendar.getTime().toString();
            CommonKeys.last_time = SystemClock.currentThreadTimeMillis();
        }
    }
}
