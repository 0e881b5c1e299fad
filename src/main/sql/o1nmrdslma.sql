-- Schedule database asset o1nmrdslma.db, built by the Maven build with sqlite3.
-- Tables and columns are named as DatabaseHelper and SqlData query them.
-- Stations and coordinates follow the station markers of nytransit/Subway.java.

CREATE TABLE `9187255D` (`4CBEZ` TEXT);
INSERT INTO `9187255D` VALUES ('2.0.5.38');

-- Stations: parent id, name, latitude, longitude
CREATE TABLE station (id TEXT, name TEXT, lat REAL, lon REAL);
INSERT INTO station VALUES
  ('101', 'Van Cortlandt Park-242 St', 40.889248, -73.898583),
  ('103', '238 St', 40.884667, -73.90087),
  ('104', '231 St', 40.878856, -73.904834),
  ('106', 'Marble Hill-225 St', 40.874561, -73.909831),
  ('107', '215 St', 40.869444, -73.915279),
  ('108', '207 St', 40.864621, -73.918822),
  ('109', 'Dyckman St', 40.860531, -73.925536),
  ('110', '191 St', 40.855225, -73.929412),
  ('111', '181 St', 40.849505, -73.933596),
  ('112', '168 St-Washington Hts', 40.840556, -73.940133),
  ('701', 'Flushing-Main St', 40.7596, -73.83003),
  ('702', 'Mets-Willets Point', 40.754622, -73.845625),
  ('705', '111 St', 40.75173, -73.855334),
  ('706', '103 St-Corona Plaza', 40.749865, -73.8627),
  ('707', 'Junction Blvd', 40.749145, -73.869527),
  ('708', '90 St-Elmhurst Av', 40.748408, -73.876613),
  ('709', '82 St-Jackson Hts', 40.747659, -73.883697),
  ('710', '74 St-Broadway', 40.746848, -73.891394),
  ('711', '69 St', 40.746325, -73.896403),
  ('712', '61 St-Woodside', 40.74563, -73.902984),
  ('713', '52 St', 40.744149, -73.912549),
  ('714', '46 St-Bliss St', 40.743132, -73.918435),
  ('715', '40 St-Lowery St', 40.743781, -73.924016),
  ('716', '33 St-Rawson St', 40.744587, -73.930997),
  ('718', 'Queensboro Plaza', 40.750582, -73.940202),
  ('719', 'Court Sq', 40.747023, -73.945264),
  ('720', 'Hunters Point Av', 40.742216, -73.948916),
  ('721', 'Vernon Blvd-Jackson Av', 40.742626, -73.953581),
  ('723', 'Grand Central-42 St', 40.751431, -73.976041),
  ('724', '5 Av', 40.753821, -73.981963),
  ('725', 'Times Sq-42 St', 40.755477, -73.987691),
  ('726', '34 St-Hudson Yards', 40.755882, -74.00191),
  ('901', 'Grand Central-42 St', 40.752769, -73.979189),
  ('902', 'Times Sq-42 St', 40.755983, -73.986229),
  ('J12', '121 St', 40.700492, -73.828294),
  ('J13', '111 St', 40.697418, -73.836345),
  ('J14', '104 St', 40.695178, -73.84433),
  ('J15', 'Woodhaven Blvd', 40.693879, -73.851576),
  ('J16', '85 St-Forest Pkwy', 40.692435, -73.86001),
  ('J17', '75 St-Elderts Ln', 40.691324, -73.867139),
  ('J19', 'Cypress Hills', 40.689941, -73.87255),
  ('J20', 'Crescent St', 40.683194, -73.873785),
  ('J21', 'Norwood Av', 40.68141, -73.880039),
  ('L01', '8 Av', 40.739777, -74.002578),
  ('L02', '6 Av', 40.737335, -73.996786),
  ('L03', '14 St-Union Sq', 40.734789, -73.99073),
  ('L05', '3 Av', 40.732849, -73.986122),
  ('L06', '1 Av', 40.730953, -73.981628),
  ('L08', 'Bedford Av', 40.717304, -73.956872),
  ('L10', 'Lorimer St', 40.714063, -73.950275),
  ('L11', 'Graham Av', 40.714565, -73.944053);

-- Stops of each route in order: route, parent id, transfers, weekday code, weekend code
-- (0 daytime only, 1 late night only, 3 no service, 2 always)
CREATE TABLE stop (route TEXT, id TEXT, transfer TEXT, weekday INTEGER, weekend INTEGER);
INSERT INTO stop VALUES
  ('1', '101', '', 2, 2), ('1', '103', '', 2, 2), ('1', '104', '', 2, 2),
  ('1', '106', 'Metro-North', 2, 2), ('1', '107', '', 2, 2), ('1', '108', '', 2, 2),
  ('1', '109', '', 2, 2), ('1', '110', '', 2, 2), ('1', '111', '', 2, 2),
  ('1', '112', 'A C', 2, 2),
  ('7', '701', '', 2, 2), ('7', '702', 'LIRR', 2, 2), ('7', '705', '', 2, 2),
  ('7', '706', '', 2, 2), ('7', '707', '', 2, 2), ('7', '708', '', 2, 2),
  ('7', '709', '', 2, 2), ('7', '710', 'E F M R', 2, 2), ('7', '711', '', 2, 2),
  ('7', '712', 'LIRR', 2, 2), ('7', '713', '', 2, 2), ('7', '714', '', 2, 2),
  ('7', '715', '', 2, 2), ('7', '716', '', 2, 2), ('7', '718', 'N W', 2, 2),
  ('7', '719', 'E M G', 2, 2), ('7', '720', 'LIRR', 2, 2), ('7', '721', '', 2, 2),
  ('7', '723', '4 5 6 S', 2, 2), ('7', '724', 'B D F M', 2, 2),
  ('7', '725', '1 2 3 A C E N Q R W S', 2, 2), ('7', '726', '', 2, 2),
  ('7X', '701', '', 0, 3), ('7X', '702', 'LIRR', 0, 3), ('7X', '707', '', 0, 3),
  ('7X', '710', 'E F M R', 0, 3), ('7X', '712', 'LIRR', 0, 3), ('7X', '718', 'N W', 0, 3),
  ('7X', '719', 'E M G', 0, 3), ('7X', '720', 'LIRR', 0, 3), ('7X', '721', '', 0, 3),
  ('7X', '723', '4 5 6 S', 0, 3), ('7X', '724', 'B D F M', 0, 3),
  ('7X', '725', '1 2 3 A C E N Q R W S', 0, 3), ('7X', '726', '', 0, 3),
  ('GS', '902', '1 2 3 7 A C E N Q R W', 0, 0), ('GS', '901', '4 5 6 7', 0, 0),
  ('J', 'J12', '', 2, 2), ('J', 'J13', '', 2, 2), ('J', 'J14', '', 2, 2),
  ('J', 'J15', '', 2, 2), ('J', 'J16', '', 2, 2), ('J', 'J17', '', 2, 2),
  ('J', 'J19', '', 2, 2), ('J', 'J20', '', 2, 2), ('J', 'J21', '', 2, 2),
  ('Z', 'J12', '', 0, 3), ('Z', 'J15', '', 0, 3), ('Z', 'J20', '', 0, 3), ('Z', 'J21', '', 0, 3),
  ('L', 'L01', 'A C E', 2, 2), ('L', 'L02', 'F M 1 2 3', 2, 2),
  ('L', 'L03', '4 5 6 N Q R W', 2, 2), ('L', 'L05', '', 2, 2), ('L', 'L06', '', 2, 2),
  ('L', 'L08', '', 1, 2), ('L', 'L10', 'G', 2, 2), ('L', 'L11', '', 2, 3);

-- PLATFORMS: one north (N) and one south (S) platform at each station
CREATE TABLE `76AD59AD` (`B89E3B` TEXT, `4438O` TEXT, `AF6E1` REAL, `C90B7` REAL, `3F62B9` TEXT);
INSERT INTO `76AD59AD`
  SELECT id, id || dir, lat, lon, name FROM station, (SELECT 'N' AS dir UNION ALL SELECT 'S');

-- SUBWAYROUTES: stops in order along each route
CREATE TABLE `2D389C6C` (`B9037F` INTEGER PRIMARY KEY, `21A78B` TEXT, `B89E3B` TEXT,
  `93EFB2` TEXT, `E6CF27` INTEGER, `G84AD3` INTEGER);
INSERT INTO `2D389C6C` (`21A78B`, `B89E3B`, `93EFB2`, `E6CF27`, `G84AD3`)
  SELECT route, id, transfer, weekday, weekend FROM stop ORDER BY rowid;

-- SCHEDULES: arrivals in minutes of the day, for service types 0 weekday, 1 Saturday, 2 Sunday,
-- every 6, 8 and 10 minutes around the clock, the S platform 3 minutes off the N one;
-- daytime-only, late-night-only and no-service codes are kept.
CREATE TABLE `1DB3940E` (`B89E3B` TEXT, `4438O` TEXT, `DFA8D1` TEXT, `6EA635` INTEGER, `071145` INTEGER);
WITH RECURSIVE minute(m) AS (SELECT 0 UNION ALL SELECT m + 1 FROM minute WHERE m < 1439),
  service(type, every) AS (VALUES (0, 6), (1, 8), (2, 10))
INSERT INTO `1DB3940E`
  SELECT s.id, s.id || d.dir, s.route, service.type, minute.m
  FROM stop s, (SELECT 'N' AS dir UNION ALL SELECT 'S') d, service, minute
  WHERE (minute.m + s.rowid + 3 * (d.dir = 'S')) % service.every = 0
    AND CASE WHEN service.type = 0 THEN s.weekday ELSE s.weekend END <> 3
    AND (CASE WHEN service.type = 0 THEN s.weekday ELSE s.weekend END <> 0
         OR (minute.m >= 345 AND minute.m < 1410))
    AND (CASE WHEN service.type = 0 THEN s.weekday ELSE s.weekend END <> 1
         OR minute.m >= 1410 OR minute.m < 345)
  ORDER BY s.rowid, d.dir, service.type, minute.m;

DROP TABLE stop;
DROP TABLE station;
VACUUM;
